/*
 * Async API over the study server. It covers languages, free appointments, a person's booking, the
 * EEG quota, booking and cancelling, one study and result upload. Every call returns a kotlinx
 * Deferred, so callers await it inside a coroutine, and a failure is thrown at await.
 */
package app.data

import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import de.velnevio.cbs.languagecycles.data.models.EegQuota
import de.velnevio.cbs.languagecycles.data.models.Language
import de.velnevio.cbs.languagecycles.data.models.Study
import de.velnevio.cbs.languagecycles.data.models.SuccessResponse
import de.velnevio.cbs.languagecycles.data.models.VsResult
import kotlinx.coroutines.Deferred

/**
 * The study server's calls as the view models make them. Each call starts at once; a failed
 * request fails the Deferred with its exception (retrofit2.HttpException for an HTTP error code).
 */
interface Repository {

    fun getLanguages(): Deferred<List<Language>>

    /**
     * The free EEG appointments.
     */
    fun getStudies(): Deferred<List<Appointment>>

    /**
     * The person's booked appointment; HTTP 404 when the person has none.
     */
    fun getAppointment(personId: String): Deferred<Appointment>

    fun getQuota(languageIdentifier: String, gender: String): Deferred<EegQuota>

    fun cancelAppointment(personId: String): Deferred<SuccessResponse>

    /**
     * Takes an Int appointmentId, while the lookups and cancelling key on a String personId.
     */
    fun bookAppointment(appointmentId: Int, bookingData: AppointmentBookingData): Deferred<SuccessResponse>

    /**
     * Takes the same two strings that StudyLanguageSelected carries: a study key and a language
     * key.
     */
    fun getStudy(studyId: String, languageId: String): Deferred<Study>

    fun sendStudyResult(studyId: String, vsResult: VsResult): Deferred<SuccessResponse>
}
