/*
 * Holds one person's study record (demographic answers, a viability flag and a free-form data
 * string), with every field defaulted so an instance can be built empty.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VsResult(
    val personId: String = "",
    val personFirstLanguage: String = "",
    val personMultipleLanguages: Boolean = false,
    val personAge: Int = 0,
    val personGender: String = "",
    val personHandedness: String = "",
    val personStoryKnowledge: String = "",
    val isViableResult: Boolean = false,
    val data: String = ""
)
