/*
 * Converts VsResult to and from a JSON object with nine keys, routing strings, booleans and the
 * age integer through three adapters taken from the supplied Moshi. fromJson seeds each field with
 * the data class default and replaces it when its key is read. Unknown keys are discarded, so a
 * partial object still decodes. toJson writes every key in a fixed order, including those still at
 * their defaults.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class VsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VsResult>() {
    /**
     * selectName returns the position in this list, and the when in fromJson branches on it;
     * reordering these names without renumbering the branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "personId",
        "personFirstLanguage",
        "personMultipleLanguages",
        "personAge",
        "personGender",
        "personHandedness",
        "personStoryKnowledge",
        "isViableResult",
        "data"
    )
    /**
     * Used for all six string fields, including data; "personId" is only the property name passed
     * to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "personId")
    /**
     * Shared by personMultipleLanguages and isViableResult.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "personMultipleLanguages")
    /**
     * Only personAge uses this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "personAge")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("VsResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VsResult {
        // Starting values equal the VsResult constructor defaults; for example, an object without
        // personAge decodes with age 0.
        var personId: String? = ""
        var personFirstLanguage: String? = ""
        var personMultipleLanguages: Boolean? = false
        var personAge: Int? = 0
        var personGender: String? = ""
        var personHandedness: String? = ""
        var personStoryKnowledge: String? = ""
        var isViableResult: Boolean? = false
        var data_: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> personId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personId",
                    "personId",
                    reader
                )
                1 -> personFirstLanguage = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personFirstLanguage",
                    "personFirstLanguage",
                    reader
                )
                2 -> personMultipleLanguages = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personMultipleLanguages",
                    "personMultipleLanguages",
                    reader
                )
                3 -> personAge = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personAge",
                    "personAge",
                    reader
                )
                4 -> personGender = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personGender",
                    "personGender",
                    reader
                )
                5 -> personHandedness = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personHandedness",
                    "personHandedness",
                    reader
                )
                6 -> personStoryKnowledge = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personStoryKnowledge",
                    "personStoryKnowledge",
                    reader
                )
                7 -> isViableResult = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isViableResult",
                    "isViableResult",
                    reader
                )
                // The local is named data_ but the JSON key is data, and unexpectedNull receives
                // both so the error can name each.
                8 -> data_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data_",
                    "data",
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
        // No branch leaves a local null, since each one assigns a non-null value or throws, so
        // these assertions hold.
        return VsResult(
            personId!!,
            personFirstLanguage!!,
            personMultipleLanguages!!,
            personAge!!,
            personGender!!,
            personHandedness!!,
            personStoryKnowledge!!,
            isViableResult!!,
            data_!!
        )
    }

    /**
     * A null result throws instead of writing JSON null, so nullable output needs the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, result: VsResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personId")
        stringAdapter.toJson(writer, result.personId)
        writer.name("personFirstLanguage")
        stringAdapter.toJson(writer, result.personFirstLanguage)
        writer.name("personMultipleLanguages")
        booleanAdapter.toJson(writer, result.personMultipleLanguages)
        writer.name("personAge")
        intAdapter.toJson(writer, result.personAge)
        writer.name("personGender")
        stringAdapter.toJson(writer, result.personGender)
        writer.name("personHandedness")
        stringAdapter.toJson(writer, result.personHandedness)
        writer.name("personStoryKnowledge")
        stringAdapter.toJson(writer, result.personStoryKnowledge)
        writer.name("isViableResult")
        booleanAdapter.toJson(writer, result.isViableResult)
        // data is written as a JSON string, so any structured content inside it stays escaped
        // text, not a nested object.
        writer.name("data")
        stringAdapter.toJson(writer, result.data)
        writer.endObject()
    }

}
