/*
 * Converts Question objects to and from JSON objects keyed identifier, text, timecode and answers,
 * handing each value to a Moshi adapter fetched once at construction. While reading, a bit mask
 * records which keys appeared. A complete object goes through the normal constructor, and a
 * partial one goes through Kotlin's default-argument constructor, found by reflection and cached.
 * Writing always emits all four keys in a fixed order.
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

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {
  /**
   * The index of each key here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "text", "timecode",
      "answers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timecode")

  private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java), emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<Question>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Question)") }

  override fun fromJson(reader: JsonReader): Question {
    var identifierResult: String? = null
    var textResult: String? = null
    // Starts as 0L because the synthetic constructor takes a primitive long, and reflection cannot
    // pass null into it.
    var timecodeResult: Long? = 0L
    var answersResult: List<Answer>? = null
    // Bit i stays set while key i is still unread.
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
          // text
          textResult = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
              reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // timecode
          timecodeResult = longAdapter.fromJson(reader) ?: throw unexpectedNull("timecode",
              "timecode", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // answers
          answersResult = listOfAnswerAdapter.fromJson(reader) ?: throw unexpectedNull("answers",
              "answers", reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its four low bits cleared, so every key was read. If only identifier and text
    // arrive, the mask is -1 & ~1 & ~2 = -4, which leaves timecode and answers to their defaults.
    return if (mask == -16) {
      // Every field was read, so the constructor can be called directly
      @Suppress("UNCHECKED_CAST") Question(
          identifier = identifierResult as String,
          text = textResult as String,
          timecode = timecodeResult as Long,
          answers = answersResult as List<Answer>)
    } else {
      // Missing fields are filled with their defaults by the synthetic constructor, driven by the mask
      val localConstructor: Constructor<Question> = this.constructorRef
          ?: Question::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set mask bits pick which arguments get defaults, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(identifierResult, textResult, timecodeResult, answersResult, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Question?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("timecode")
    longAdapter.toJson(writer, value_.timecode)
    writer.name("answers")
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
