/*
 * Reads and writes SuccessResponse as a JSON object whose only required key is success, holding a
 * boolean. Other keys are skipped on reading, and a missing key or an explicit null throws.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for SuccessResponse
 */
class SuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponse>() {

    private val options = JsonReader.Options.of("success")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf<Annotation>(), "success")

    override fun toString() = "GeneratedJsonAdapter(SuccessResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SuccessResponse {
        reader.beginObject()
        // Null here means the key has not been seen yet, which is distinct from a false that was
        // read, so the check after the loop can tell an absent key from a false value.
        var success: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader))
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With several success keys the last one wins. If none appeared, missingProperty's
        // exception is thrown instead of falling back to a default.
        return when (success) {
            null -> throw Util.missingProperty("success", "success", reader)
            else -> SuccessResponse(success)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SuccessResponse?) {
        // A null value throws instead of producing JSON null; wrap the adapter with nullSafe() for
        // nullable output.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
