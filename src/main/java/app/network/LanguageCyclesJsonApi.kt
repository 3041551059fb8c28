/*
 * Retrofit interface whose suspend methods each map to one HTTP call. Retrofit builds the
 * implementation and converts the response body into the return type. A non-2xx response throws
 * HttpException from the suspending call.
 */
package app.network

import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import de.velnevio.cbs.languagecycles.data.models.EegQuota
import de.velnevio.cbs.languagecycles.data.models.Language
import de.velnevio.cbs.languagecycles.data.models.Study
import de.velnevio.cbs.languagecycles.data.models.SuccessResponse
import de.velnevio.cbs.languagecycles.data.models.VsResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The study server's REST API. Paths are relative to the server URL from [ServerSettings].
 */
interface LanguageCyclesJsonApi {

    /**
     * Paths have no leading slash, so they resolve below the base URL's path instead of replacing
     * it.
     */
    @GET("languages")
    suspend fun getLanguages(): List<Language>

    // free EEG appointments
    @GET("appointments")
    suspend fun getAppointments(): List<Appointment>

    /**
     * appointmentId fills the path segment, and bookingData becomes the request body through
     * Retrofit's converter.
     */
    @POST("appointments/{appointmentId}/booking")
    suspend fun bookAppointment(
        @Path("appointmentId") appointmentId: Int,
        @Body bookingData: AppointmentBookingData
    ): SuccessResponse

    /**
     * The same path serves reading with GET here and cancelling with DELETE below, keyed by the
     * person's id string.
     */
    @GET("persons/{personId}/appointment")
    suspend fun getAppointment(@Path("personId") personId: String): Appointment

    @DELETE("persons/{personId}/appointment")
    suspend fun cancelAppointment(@Path("personId") personId: String): SuccessResponse

    /**
     * Both values go into the query string. For example, language "de" and gender "f" request
     * quota?language=de&gender=f.
     */
    @GET("quota")
    suspend fun getQuota(
        @Query("language") languageIdentifier: String,
        @Query("gender") gender: String
    ): EegQuota

    /**
     * studyId goes into the path, and languageId becomes the language query parameter.
     */
    @GET("studies/{studyId}")
    suspend fun getStudy(@Path("studyId") studyId: String, @Query("language") languageId: String): Study

    /**
     * The VsResult is posted as the request body to the study's results path.
     */
    @POST("studies/{studyId}/results")
    suspend fun sendStudyResult(@Path("studyId") studyId: String, @Body vsResult: VsResult): SuccessResponse
}
