/*
 * Converts Appointment to and from a JSON object with the keys id, date and status. Only date is
 * required: it must be present and not null, while id and status may be missing or null and then
 * stay null. Unknown keys are skipped, and toJson always writes all three keys, including id and
 * status when they are null.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.OffsetDateTime

@Suppress("unused")
class AppointmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Appointment>() {
    private val options = JsonReader.Options.of("id", "date", "status")

    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int, so a JSON null for
     * id can be read as null.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    private val offsetDateTimeAdapter =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "date")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Appointment")
        append(')')
    }

    /**
     * With input such as {"date": ...} alone, id and status stay null and only date is filled.
     */
    override fun fromJson(reader: JsonReader): Appointment {
        var id: Int? = null
        var date: OffsetDateTime? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableIntAdapter.fromJson(reader)
                // A JSON null for date is rejected here; a date key that never appears is caught
                // later by missingProperty.
                1 -> date = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "date", reader)

                2 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Appointment(
            id = id,
            date = date ?: throw missingProperty("date", "date", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, appointment: Appointment?) {
        // Writing a null Appointment is refused; the adapter must be wrapped with nullSafe() to
        // allow it.
        if (appointment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, appointment.id)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, appointment.date)
        writer.name("status")
        nullableStringAdapter.toJson(writer, appointment.status)
        writer.endObject()
    }
}
