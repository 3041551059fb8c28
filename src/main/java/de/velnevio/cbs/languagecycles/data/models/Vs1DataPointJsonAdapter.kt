/*
 * Maps Vs1DataPoint to and from a JSON object with a long t and an int v, both required. fromJson
 * reads the keys in any order, skipping unknown ones, and checks for absent keys only after the
 * object is closed. toJson always writes t, then v.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class Vs1DataPointJsonAdapter(moshi: Moshi) : JsonAdapter<Vs1DataPoint>() {

    private val options = JsonReader.Options.of("t", "v")
    /**
     * Separate Long and Int adapters match the two numeric types, so a v too large for an Int is
     * rejected by the Int adapter rather than truncated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf<Annotation>(), "t")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf<Annotation>(), "v")

    override fun toString() = "GeneratedJsonAdapter(Vs1DataPoint)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Vs1DataPoint {
        reader.beginObject()
        var t: Long? = null
        var v: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for t throws at once, while a missing t is reported after
                    // the loop. A repeated key keeps its last value.
                    t = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("t", "t", reader)
                }
                1 -> {
                    v = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("v", "v", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // t is checked before v, so an object missing both is reported as missing t.
        if (t == null) throw Util.missingProperty("t", "t", reader)
        if (v == null) throw Util.missingProperty("v", "v", reader)
        return Vs1DataPoint(t, v)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Vs1DataPoint?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("t")
        longAdapter.toJson(writer, value_.t)
        writer.name("v")
        intAdapter.toJson(writer, value_.v)
        writer.endObject()
    }
}
