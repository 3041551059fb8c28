/*
 * Maps VsAnswer to and from a JSON object with two required string keys, questionIdentifier and
 * answerIdentifier. fromJson accepts them in either order, ignores unknown keys and rejects a null
 * or absent value for either. toJson writes both, with the question identifier first.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class VsAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<VsAnswer>() {

    private val options = JsonReader.Options.of("questionIdentifier", "answerIdentifier")
    /**
     * One String adapter handles both identifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "questionIdentifier")

    override fun toString() = "GeneratedJsonAdapter(VsAnswer)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VsAnswer {
        reader.beginObject()
        var questionIdentifier: String? = null
        var answerIdentifier: String? = null

        while (reader.hasNext()) {
            // Branch indices follow the options list: 0 is questionIdentifier, 1 is
            // answerIdentifier and -1 is any other name, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> {
                    questionIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionIdentifier", "questionIdentifier", reader)
                }

                1 -> {
                    answerIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerIdentifier", "answerIdentifier", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence checks run after endObject, so the whole object is consumed first.
        // questionIdentifier is checked first, so a body missing both is reported as missing that
        // one.
        if (questionIdentifier == null) {
            throw Util.missingProperty("questionIdentifier", "questionIdentifier", reader)
        }
        if (answerIdentifier == null) {
            throw Util.missingProperty("answerIdentifier", "answerIdentifier", reader)
        }
        return VsAnswer(questionIdentifier, answerIdentifier)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VsAnswer?) {
        // A null value throws rather than writing JSON null; use nullSafe() when the value may be
        // null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output order matches the options list, and both keys are always written, so a
        // serialized answer reads back through fromJson unchanged.
        writer.beginObject()
        writer.name("questionIdentifier")
        stringAdapter.toJson(writer, value_.questionIdentifier)
        writer.name("answerIdentifier")
        stringAdapter.toJson(writer, value_.answerIdentifier)
        writer.endObject()
    }
}
