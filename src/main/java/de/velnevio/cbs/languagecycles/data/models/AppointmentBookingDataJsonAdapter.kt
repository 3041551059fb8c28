/*
 * Converts AppointmentBookingData to and from a JSON object with eleven properties, all of which
 * are required. fromJson reads the keys in any order into local nullable slots, matching each key
 * by its position in options, and builds the data class only after the object is closed. A key
 * given with a JSON null fails at once, while a key that never appears fails after the whole
 * object has been read. toJson writes every property in one fixed order through the same three
 * shared value adapters.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class AppointmentBookingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentBookingData>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "personId",
        "personFirstLanguage",
        "personMultipleLanguages",
        "personAge",
        "personGender",
        "personHandedness",
        "personStoryKnowledge",
        "appLanguage",
        "name",
        "email",
        "phone"
    )

    /**
     * One String adapter is shared by all nine text properties, both for reading and for writing.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "personId"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "personMultipleLanguages"
    )
    /**
     * Int::class.java is the primitive int type, so this adapter serves the non-null personAge.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "personAge"
    )

    /**
     * 44 is the exact length of the result: 21 characters of prefix, 22 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("AppointmentBookingData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AppointmentBookingData {
        // Every slot starts as null, so a slot that is still null after the loop means its key
        // never appeared.
        var personId: String? = null
        var personFirstLanguage: String? = null
        var personMultipleLanguages: Boolean? = null
        var personAge: Int? = null
        var personGender: String? = null
        var personHandedness: String? = null
        var personStoryKnowledge: String? = null
        var appLanguage: String? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not one of the
            // eleven listed names.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unknown key, including any nested
                    // object or array, so the loop stays in step.
                    reader.skipValue()
                }
                // If a key is repeated, the later value overwrites the earlier one; a null result
                // throws before any other key is read.
                0 -> personId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personId", "personId", reader)
                1 -> personFirstLanguage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personFirstLanguage",
                        "personFirstLanguage",
                        reader)
                2 -> personMultipleLanguages = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personMultipleLanguages",
                        "personMultipleLanguages",
                        reader)
                3 -> personAge = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personAge", "personAge", reader)
                4 -> personGender = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personGender", "personGender", reader)
                5 -> personHandedness = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personHandedness", "personHandedness", reader)
                6 -> personStoryKnowledge = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("personStoryKnowledge", "personStoryKnowledge", reader)
                7 -> appLanguage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appLanguage", "appLanguage", reader)
                8 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                9 -> email = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("email", "email", reader)
                10 -> phone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        // Each missing key is reported through missingProperty, so only the first absent property
        // in constructor order is reported, e.g. an object lacking both email and phone fails
        // naming email.
        return AppointmentBookingData(
            personId = personId
                ?: throw missingProperty("personId", "personId", reader),
            personFirstLanguage = personFirstLanguage
                ?: throw missingProperty("personFirstLanguage", "personFirstLanguage", reader),
            personMultipleLanguages = personMultipleLanguages
                ?: throw missingProperty("personMultipleLanguages",
                    "personMultipleLanguages",
                    reader),
            personAge = personAge
                ?: throw missingProperty("personAge", "personAge", reader),
            personGender = personGender
                ?: throw missingProperty("personGender", "personGender", reader),
            personHandedness = personHandedness
                ?: throw missingProperty("personHandedness", "personHandedness", reader),
            personStoryKnowledge = personStoryKnowledge
                ?: throw missingProperty("personStoryKnowledge", "personStoryKnowledge", reader),
            appLanguage = appLanguage
                ?: throw missingProperty("appLanguage", "appLanguage", reader),
            name = name
                ?: throw missingProperty("name", "name", reader),
            email = email
                ?: throw missingProperty("email", "email", reader),
            phone = phone
                ?: throw missingProperty("phone", "phone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, data: AppointmentBookingData?) {
        // A null value cannot be written here; a caller must wrap the adapter with nullSafe() to
        // emit JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written every time, in the same order as the options list.
        writer.beginObject()
        writer.name("personId")
        stringAdapter.toJson(writer, data.personId)
        writer.name("personFirstLanguage")
        stringAdapter.toJson(writer, data.personFirstLanguage)
        writer.name("personMultipleLanguages")
        booleanAdapter.toJson(writer, data.personMultipleLanguages)
        writer.name("personAge")
        intAdapter.toJson(writer, data.personAge)
        writer.name("personGender")
        stringAdapter.toJson(writer, data.personGender)
        writer.name("personHandedness")
        stringAdapter.toJson(writer, data.personHandedness)
        writer.name("personStoryKnowledge")
        stringAdapter.toJson(writer, data.personStoryKnowledge)
        writer.name("appLanguage")
        stringAdapter.toJson(writer, data.appLanguage)
        writer.name("name")
        stringAdapter.toJson(writer, data.name)
        writer.name("email")
        stringAdapter.toJson(writer, data.email)
        writer.name("phone")
        stringAdapter.toJson(writer, data.phone)
        writer.endObject()
    }
}
