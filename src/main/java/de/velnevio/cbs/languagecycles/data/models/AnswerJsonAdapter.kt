/*
 * Converts Answer to and from JSON objects with the keys id, identifier, text and isCorrect,
 * handing each value to an adapter obtained from Moshi. Reading records which keys appeared in a
 * bit mask and picks the direct constructor or the defaults constructor from it. Writing always
 * emits all four keys.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Answer>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 identifier, 2 text
     * and 3 isCorrect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "identifier", "text", "isCorrect")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "identifier"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isCorrect"
    )

    /**
     * Holds the reflective constructor, looked up on the first read that lacks a key; it is
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Answer>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Answer)"
    }

    override fun fromJson(reader: JsonReader): Answer {
        var id = 0
        var identifier: String? = null
        var text: String? = null
        var isCorrect = false
        // Bits 0 to 3 start set, and each is cleared when its key is read; a bit left set tells
        // the defaults constructor to use that property's default. Example: JSON with only id and
        // text clears bits 0 and 2, which leaves 0xFFFFFFFA.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    isCorrect = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCorrect", "isCorrect", reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present, so no defaults are needed
        if (mask == 0xfffffff0.toInt()) {
            return Answer(
                id, identifier as String, text as String, isCorrect
            )
        } else {
            val localConstructor: Constructor<Answer>? = constructorRef
            // The parameters are the four properties, then the mask, then the marker type that
            // selects the Kotlin-generated defaults constructor.
            val constructor: Constructor<Answer> = localConstructor ?: Answer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // identifier and text may still be null here; their mask bits are still set, so the
            // constructor uses their defaults instead.
            return constructor.newInstance(id, identifier, text, isCorrect, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Answer?) {
        // Null is never written as JSON null here; writing it needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("isCorrect")
        booleanAdapter.toJson(writer, value_.isCorrect)
        writer.endObject()
    }
}
