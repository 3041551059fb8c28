/*
 * Adapts the suspend API to the Repository's Deferred-returning methods. Each call starts a
 * GlobalScope.async coroutine that runs the matching API method. GlobalScope belongs to no
 * lifecycle, so a request keeps running after the caller stops waiting. Any failure stays in the
 * Deferred until await rethrows it.
 */
package app.network

import app.data.Repository
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import de.velnevio.cbs.languagecycles.data.models.VsResult
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Starts each API call at once and hands it over as a Deferred, which the view models await.
 */
@OptIn(DelicateCoroutinesApi::class)
class LanguageCyclesRepository(private val api: LanguageCyclesJsonApi) : Repository {

    /**
     * With no context given, GlobalScope.async runs the block on Dispatchers.Default.
     */
    override fun getLanguages() = GlobalScope.async { api.getLanguages() }

    /**
     * getStudies resolves to the list from the appointments endpoint.
     */
    override fun getStudies() = GlobalScope.async { api.getAppointments() }

    override fun getAppointment(personId: String) = GlobalScope.async { api.getAppointment(personId) }

    override fun getQuota(languageIdentifier: String, gender: String) =
        GlobalScope.async { api.getQuota(languageIdentifier, gender) }

    override fun cancelAppointment(personId: String) = GlobalScope.async { api.cancelAppointment(personId) }

    override fun bookAppointment(appointmentId: Int, bookingData: AppointmentBookingData) =
        GlobalScope.async { api.bookAppointment(appointmentId, bookingData) }

    override fun getStudy(studyId: String, languageId: String) =
        GlobalScope.async { api.getStudy(studyId, languageId) }

    override fun sendStudyResult(studyId: String, vsResult: VsResult) =
        GlobalScope.async { api.sendStudyResult(studyId, vsResult) }
}
