/*
 * Converts SubjectInfo to and from a JSON object with eight named properties. It reads keys
 * through JsonReader.Options and reads or writes each value through a delegate adapter taken from
 * the Moshi instance passed in. fromJson tracks in an int bitmask which properties were seen. When
 * all eight were read it calls the constructor directly; otherwise it looks up, caches and calls
 * the constructor that takes the mask and a marker argument. toJson writes every property in a
 * fixed order and rejects a null value.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JsonAdapter for SubjectInfo which uses LocalDate
 */
class SubjectInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectInfo>() {

    @Volatile
    private var constructorRef: Constructor<SubjectInfo>? = null

    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for personUuid
     * through 7 for noDisability, and -1 for any other name.
     */
    private val options = JsonReader.Options.of("personUuid", "primaryLanguage", "multipleLanguages",
        "birthdate", "gender", "handedness", "storyKnowledge", "noDisability")
    /**
     * One String adapter is shared by all five string properties, and the Boolean adapter below by
     * both flags.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "personUuid")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf<Annotation>(), "multipleLanguages")
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, setOf<Annotation>(), "birthdate")

    override fun toString() = "GeneratedJsonAdapter(SubjectInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubjectInfo {
        var personUuid: String? = null
        var primaryLanguage: String? = null
        // Both flags start as false rather than null and are only ever overwritten with a non-null
        // value, so the later ?: false fallbacks never replace a value that was read.
        var multipleLanguages: Boolean? = false
        var birthdate: LocalDate? = null
        var gender: String? = null
        var handedness: String? = null
        var storyKnowledge: String? = null
        var noDisability: Boolean? = false
        // One bit per property, cleared once the property has been read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch stores a non-null value or throws via Util.unexpectedNull on an explicit
            // JSON null, then clears that property's bit. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    personUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personUuid",
                        "personUuid", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    primaryLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryLanguage",
                        "primaryLanguage", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    multipleLanguages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleLanguages",
                        "multipleLanguages", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    birthdate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
                        "birthdate", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    handedness = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handedness",
                        "handedness", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    storyKnowledge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyKnowledge",
                        "storyKnowledge", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    noDisability = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDisability",
                        "noDisability", reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // An unknown name is consumed together with its value, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All eight properties were read
        if (mask == -256) {
            // -256 is -1 with its low eight bits cleared (0xFFFFFF00), reached only when each of
            // the eight branches ran. That is why the non-null casts hold here.
            return SubjectInfo(personUuid as String, primaryLanguage as String, multipleLanguages ?: false,
                birthdate as LocalDate, gender as String, handedness as String, storyKnowledge as String,
                noDisability ?: false)
        }

        // Otherwise the synthetic constructor fills in the defaults for the missing properties
        val localConstructor: Constructor<SubjectInfo> = this.constructorRef
            ?: SubjectInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, LocalDate::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in mask tell the constructor which parameters to fill with their declared
        // defaults. For example, JSON lacking only birthdate leaves bit 8 set, so mask is -256 or
        // 8 = -248. The trailing null is passed for the marker parameter.
        return localConstructor.newInstance(personUuid, primaryLanguage, multipleLanguages, birthdate,
            gender, handedness, storyKnowledge, noDisability, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SubjectInfo?) {
        // Null is refused rather than written as JSON null; wrap this adapter with nullSafe() to
        // write nullable values.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        // Properties are written in the same order as the options list and none is skipped, so the
        // output always contains all eight names.
        writer.beginObject()
        writer.name("personUuid")
        stringAdapter.toJson(writer, value_.personUuid)
        writer.name("primaryLanguage")
        stringAdapter.toJson(writer, value_.primaryLanguage)
        writer.name("multipleLanguages")
        booleanAdapter.toJson(writer, value_.multipleLanguages)
        writer.name("birthdate")
        localDateAdapter.toJson(writer, value_.birthdate)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("handedness")
        stringAdapter.toJson(writer, value_.handedness)
        writer.name("storyKnowledge")
        stringAdapter.toJson(writer, value_.storyKnowledge)
        writer.name("noDisability")
        booleanAdapter.toJson(writer, value_.noDisability)
        writer.endObject()
    }
}
