package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

/**
 * A data point recorded in VS1: a time t and a value v.
 */
@JsonClass(generateAdapter = true)
data class Vs1DataPoint(val t: Long, val v: Int)
