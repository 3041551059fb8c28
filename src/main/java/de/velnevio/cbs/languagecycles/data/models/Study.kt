/*
 * Describes one study: its identifier, an audio file's location and size, and the questions it
 * contains.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Study(
        val identifier: String = "",
        val audioUrl: String = "",
        val audioFileSize : Long = 0L,
        val questions: List<Question> = listOf()
        )
