/*
 * Collects data points in ordered segments, along with answers and app metadata; each new point is
 * appended to the newest segment.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VsResultData(
    val dataPoints: MutableList<MutableList<@JvmSuppressWildcards Any>> = mutableListOf(mutableListOf()),
    val answers: MutableList<VsAnswer> = mutableListOf(),
    val platform: String = "Android",
    val appVersion: String = "1.0.4 (218)",
    val studyStartedAt: String = ""
) {
    fun addDataPoint(dataPoint: Any) {
        // last() throws NoSuchElementException if dataPoints was constructed as an empty outer
        // list.
        dataPoints.last().add(dataPoint)
    }

    fun addDataPointSegment() {
        dataPoints.add(mutableListOf())
    }
}
