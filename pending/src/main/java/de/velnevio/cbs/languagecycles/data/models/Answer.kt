package de.velnevio.cbs.languagecycles.data.models

import q5.JsonClass

/**
 * The defaults are applied to any field missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Answer(
    val id: Int = -1,
    val identifier: String = "",
    val text: String = "",
    val isCorrect: Boolean = false
)
