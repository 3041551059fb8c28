/*
 * Reads and writes Language as a JSON object whose keys identifier and name are each optional but
 * may not be null. fromJson clears one mask bit per key it reads. If both keys arrive, it calls
 * the constructor directly. Otherwise it passes the mask to a reflectively found constructor that
 * fills in the Kotlin defaults for the keys that were missing, and it caches that constructor.
 * toJson always writes both keys.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
class LanguageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Language>() {
    private val options = JsonReader.Options.of("identifier", "name")

    /**
     * A single String adapter serves both identifier and name.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "identifier"
    )

    /**
     * Holds the reflective constructor once it has been found, so later reads skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Language")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Language {
        var constructor = constructorRef
        var identifier: String? = null
        var name: String? = null
        // Bits still set mark parameters that take their default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identifier = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "identifier",
                        "identifier",
                        reader)
                    // Bit 0 belongs to identifier; clearing it marks that parameter as supplied.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name",
                        reader)
                    // Bit 1 belongs to name; with both bits cleared the mask is -1 & ~1 & ~2 = -4.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is reached only when both keys were read, so both locals are non-null and the casts
        // cannot fail.
        if (mask == -4) {
            return Language(identifier as String, name as String)
        }
        // Reached when at least one key was missing, for example when only name was given: the
        // mask is then -2, so bit 0 is still set and identifier becomes "".
        if (constructor == null) {
            constructor = Language::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // The local that was never read is still null here, but its mask bit is set, so the
        // constructor uses the default instead of that null.
        return constructor.newInstance(identifier, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, language: Language?) {
        // A null Language is rejected; wrapping the adapter with nullSafe() is required to write
        // JSON null.
        if (language == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, language.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, language.name)
        writer.endObject()
    }
}
