/*
 * Reads and writes Study as a JSON object with keys identifier, audioUrl, audioFileSize and
 * questions, using one string adapter for both text fields. fromJson walks the keys in any order
 * and clears a mask bit for each one found. It builds Study directly when all four are present,
 * and otherwise through the reflective default-argument constructor kept in constructorRef. Nested
 * questions are handled by Moshi's list adapter for Question.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StudyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Study>() {
  /**
   * The position of each name is the branch number in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "audioUrl",
      "audioFileSize", "questions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "audioFileSize")

  private val listOfQuestionAdapter: JsonAdapter<List<Question>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java), emptySet(),
      "questions")

  /**
   * Lazily resolved the first time a Study arrives with missing keys.
   */
  @Volatile
  private var constructorRef: Constructor<Study>? = null

  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Study)") }

  override fun fromJson(reader: JsonReader): Study {
    var identifierResult: String? = null
    var audioUrlResult: String? = null
    // This stays 0L, not null, so the primitive long parameter of the reflective call can still be
    // filled when the key is absent.
    var audioFileSizeResult: Long? = 0L
    var questionsResult: List<Question>? = null
    // All bits start set, and a set bit means the value has not been read yet.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // identifier
          identifierResult =
              stringAdapter.fromJson(reader) ?: throw unexpectedNull("identifier", "identifier",
              reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // audioUrl
          audioUrlResult = stringAdapter.fromJson(reader) ?: throw unexpectedNull("audioUrl",
              "audioUrl", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // audioFileSize
          audioFileSizeResult = longAdapter.fromJson(reader) ?: throw unexpectedNull("audioFileSize",
              "audioFileSize", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // questions
          questionsResult = listOfQuestionAdapter.fromJson(reader) ?: throw unexpectedNull("questions",
              "questions", reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unrecognised names are dropped with their values so that parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all four low bits are cleared does the mask equal -16. For example, a payload
    // without questions ends at -8, because bit 8 is still set and questions defaults to an empty
    // list.
    return if (mask == -16) {
      // Every field was read, so the constructor can be called directly
      @Suppress("UNCHECKED_CAST") Study(
          identifier = identifierResult as String,
          audioUrl = audioUrlResult as String,
          audioFileSize = audioFileSizeResult as Long,
          questions = questionsResult as List<Question>)
    } else {
      // Missing fields are filled with their defaults by the synthetic constructor, driven by the mask
      val localConstructor: Constructor<Study> = this.constructorRef
          ?: Study::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in after the four values, followed by null for the marker parameter.
      localConstructor.newInstance(identifierResult, audioUrlResult, audioFileSizeResult,
          questionsResult, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Study?) {
    // Writing requires a non-null Study; nullable values must be wrapped first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value_.audioUrl)
    writer.name("audioFileSize")
    longAdapter.toJson(writer, value_.audioFileSize)
    writer.name("questions")
    listOfQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
