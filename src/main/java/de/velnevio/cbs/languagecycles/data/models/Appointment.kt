/*
 * One appointment with a required offset timestamp; id and status may be null.
 */
package de.velnevio.cbs.languagecycles.data.models

import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Appointment(
    val id: Int?,
    val date: OffsetDateTime,
    val status: String?
)
