package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

/**
 * An answer to a question, given by the question's and the answer's identifiers.
 */
@JsonClass(generateAdapter = true)
data class VsAnswer(val questionIdentifier: String, val answerIdentifier: String)
