package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

/**
 * A data point recorded in VS2, holding only a time t.
 */
@JsonClass(generateAdapter = true)
data class Vs2DataPoint(val t: Long)
