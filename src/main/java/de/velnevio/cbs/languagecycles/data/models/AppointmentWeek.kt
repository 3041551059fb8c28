/*
 * Groups a list of appointments under a week number and year, bounded by start and end date-times.
 */
package de.velnevio.cbs.languagecycles.data.models

import org.threeten.bp.LocalDateTime

data class AppointmentWeek(
    val weekNum: Int,
    val year: Int,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val appointments: List<Appointment>
)
