/*
 * Maps Vs2DataPoint to and from a JSON object whose single required key t holds a long. Any other
 * key is skipped while reading, and toJson writes only t.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class Vs2DataPointJsonAdapter(moshi: Moshi) : JsonAdapter<Vs2DataPoint>() {

    private val options = JsonReader.Options.of("t")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf<Annotation>(), "t")

    override fun toString() = "GeneratedJsonAdapter(Vs2DataPoint)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Vs2DataPoint {
        reader.beginObject()
        var t: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for t throws immediately; a later duplicate t replaces an
                    // earlier one.
                    t = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("t", "t", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // t stays null only when no t key appeared, since this branch assigns only non-null
        // values.
        if (t == null) throw Util.missingProperty("t", "t", reader)
        return Vs2DataPoint(t)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Vs2DataPoint?) {
        // A null value throws; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("t")
        longAdapter.toJson(writer, value_.t)
        writer.endObject()
    }
}
