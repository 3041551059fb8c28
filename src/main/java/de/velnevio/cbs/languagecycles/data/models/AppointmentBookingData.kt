/*
 * Groups a person's profile, the app language and contact details for a booking; no field is
 * nullable or has a default, so the JSON must supply each one.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentBookingData(
    val personId: String,
    val personFirstLanguage: String,
    val personMultipleLanguages: Boolean,
    val personAge: Int,
    val personGender: String,
    val personHandedness: String,
    val personStoryKnowledge: String,
    val appLanguage: String,
    val name: String,
    val email: String,
    val phone: String
)
