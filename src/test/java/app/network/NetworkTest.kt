/*
 * Runs the repository against the test study server under Robolectric. The rule starts the server
 * and writes its URL and credentials into the settings before each test. The repository is then
 * built lazily from the app's own component. Each test drives it with blocking calls and checks
 * either what the server returns or the HTTP status code of a failed call.
 */
package app.network

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The repository as AppComponent builds it, through the app's network stack to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<LanguageCyclesApplication>()
    /**
     * Lazy, so createAppComponent runs inside the test body, after the rule's before() has stored
     * the server settings, not while the test instance is constructed.
     */
    private val repository by lazy { app.createAppComponent().repositoryProvider.get() }

    @Test
    fun aBookedFreeSlotComesBackAsThePersonsPendingAppointment() = runBlocking {
        val slot = repository.getStudies().await().first()
        val booking = AppointmentBookingData("person-1", "en", false, 30, "female", "right", "none", "en",
            "Ann", "ann@example.org", "")
        repository.bookAppointment(slot.id!!, booking).await()

        val appointment = repository.getAppointment("person-1").await()
        assertEquals(slot.id, appointment.id)
        assertEquals(slot.date.toInstant(), appointment.date.toInstant())
        assertEquals("pending", appointment.status)
        assertFalse(repository.getStudies().await().any { it.id == slot.id })
    }

    @Test
    fun httpErrorsComeThroughWithTheirCode() = runBlocking {
        assertEquals(404, codeOf { repository.getAppointment("person-without-booking").await() })
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ServerSettings.KEY_SERVER_PASSWORD, "wrong").commit()
        assertEquals(401, codeOf { repository.getStudies().await() })
    }

    /**
     * A call that returns fails the test with an AssertionError, which the HttpException catch
     * does not swallow; any other exception also propagates.
     */
    private suspend fun codeOf(call: suspend () -> Any): Int = try {
        call()
        throw AssertionError("the request succeeded")
    } catch (e: HttpException) {
        e.code()
    }
}
