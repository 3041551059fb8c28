/*
 * Reads and writes EegQuota as a JSON object with one optional key, quotaExhausted. fromJson
 * records in a bit mask whether the key was seen. When the key is present it calls the constructor
 * directly. When the key is absent it looks up, by reflection, the constructor that takes the mask
 * and applies the Kotlin default, and caches that constructor for later calls. toJson always
 * writes the flag.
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
class EegQuotaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EegQuota>() {
    private val options = JsonReader.Options.of("quotaExhausted")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "quotaExhausted"
    )

    @Volatile
    private var constructorRef: Constructor<EegQuota>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("EegQuota")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EegQuota {
        var constructor = constructorRef
        // The false here is only a placeholder; when the key is absent the constructor applies the
        // default.
        var quotaExhausted = false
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
                    quotaExhausted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "quotaExhausted",
                        "quotaExhausted",
                        reader)
                    // Clears bit 0, turning -1 into -2, to mark that quotaExhausted was read from
                    // the JSON.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means the only parameter was supplied, so no defaults are needed and the plain
        // constructor is enough.
        if (mask == -2) {
            return EegQuota(quotaExhausted)
        }
        if (constructor == null) {
            // This constructor takes the flag, then the mask, then a marker argument; bits still
            // set in the mask tell it which parameters get their default.
            constructor = EegQuota::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // With the key absent the mask is still -1, so bit 0 is set and quotaExhausted takes its
        // default instead of the value passed.
        return constructor.newInstance(quotaExhausted, mask, null)
    }

    override fun toJson(writer: JsonWriter, quota: EegQuota?) {
        if (quota == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotaExhausted")
        booleanAdapter.toJson(writer, quota.quotaExhausted)
        writer.endObject()
    }
}
