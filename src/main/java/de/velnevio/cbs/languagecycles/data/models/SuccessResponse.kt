package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

/**
 * Class to hold api success responses
 */
@JsonClass(generateAdapter = true)
data class SuccessResponse(
    val success: Boolean
)
