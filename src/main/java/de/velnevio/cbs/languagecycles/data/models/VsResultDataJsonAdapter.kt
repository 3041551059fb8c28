/*
 * Converts VsResultData to and from a JSON object with five named keys, passing each value to an
 * adapter obtained from the supplied Moshi. Reading starts every local at the data class default
 * and overwrites it when its key appears. Unknown keys are skipped, so absent keys keep their
 * defaults, while an explicit JSON null throws. Writing always emits all five keys in declaration
 * order.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

class VsResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VsResultData>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dataPoints",
        "answers",
        "platform",
        "appVersion",
        "studyStartedAt"
    )
    /**
     * Inner elements are typed Any, so with Moshi's built-in object handling a JSON number comes
     * back as a Double.
     */
    private val mutableListOfMutableListOfAnyAdapter: JsonAdapter<MutableList<MutableList<Any>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    Any::class.java
                )
            ),
            emptySet(),
            "dataPoints"
        )
    private val mutableListOfVsAnswerAdapter: JsonAdapter<MutableList<VsAnswer>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            VsAnswer::class.java
        ),
        emptySet(),
        "answers"
    )
    /**
     * Shared by platform, appVersion and studyStartedAt; "platform" is only the property name
     * passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VsResultData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VsResultData {
        // These mirror the VsResultData constructor defaults, so a missing key decodes the same as
        // a default-constructed object.
        var dataPoints: MutableList<MutableList<Any>>? = mutableListOf(mutableListOf())
        var answers: MutableList<VsAnswer>? = mutableListOf()
        var platform: String? = "Android"
        var appVersion: String? = "1.0.4 (218)"
        var studyStartedAt: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null throws through unexpectedNull instead of falling
                // back to the default.
                0 -> dataPoints = mutableListOfMutableListOfAnyAdapter.fromJson(reader) ?:
                    throw unexpectedNull(
                        "dataPoints",
                        "dataPoints",
                        reader
                    )
                1 -> answers = mutableListOfVsAnswerAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "answers",
                    "answers",
                    reader
                )
                2 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "platform",
                    "platform",
                    reader
                )
                3 -> appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "appVersion",
                    "appVersion",
                    reader
                )
                4 -> studyStartedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "studyStartedAt",
                    "studyStartedAt",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These assertions cannot fail, because each local starts non-null and each branch either
        // assigns a non-null value or throws.
        return VsResultData(
            dataPoints!!,
            answers!!,
            platform!!,
            appVersion!!,
            studyStartedAt!!
        )
    }

    /**
     * A null value throws rather than writing JSON null, so nullable output needs the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, data_: VsResultData?) {
        if (data_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataPoints")
        mutableListOfMutableListOfAnyAdapter.toJson(writer, data_.dataPoints)
        writer.name("answers")
        mutableListOfVsAnswerAdapter.toJson(writer, data_.answers)
        writer.name("platform")
        stringAdapter.toJson(writer, data_.platform)
        writer.name("appVersion")
        stringAdapter.toJson(writer, data_.appVersion)
        writer.name("studyStartedAt")
        stringAdapter.toJson(writer, data_.studyStartedAt)
        writer.endObject()
    }
}
