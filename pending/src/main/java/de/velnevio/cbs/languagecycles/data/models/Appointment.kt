package de.velnevio.cbs.languagecycles.data.models

import b8.LocalDate2
import q5.JsonClass

/**
 * date is required, while id and status may be null.
 */
@JsonClass(generateAdapter = true)
data class Appointment(
    val id: Int?,
    val date: LocalDate2,
    val status: String?
)
