/*
 * Holds one question with its text, a timecode and its answer choices, each with a default value.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
        val identifier: String = "",
        val text: String = "",
        val timecode: Long = 0L,
        val answers: List<Answer> = listOf()
)
