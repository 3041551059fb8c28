/*
 * Holds a single flag, quotaExhausted, which is false unless it is given.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EegQuota(val quotaExhausted: Boolean = false)
