/*
 * One answer option; every property has a default, so the JSON may omit any of them.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    val id: Int = -1,
    val identifier: String = "",
    val text: String = "",
    val isCorrect: Boolean = false
)
