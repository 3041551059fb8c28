package de.velnevio.cbs.languagecycles.data.models

import time.LocalDate

/**
 * Holds one week's appointments with its number, year and dates.
 */
data class AppointmentWeek(
    val weekNum: Int,
    val year: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val appointments: List<Appointment>
)
