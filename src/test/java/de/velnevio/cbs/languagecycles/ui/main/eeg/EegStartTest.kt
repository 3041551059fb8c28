package de.velnevio.cbs.languagecycles.ui.main.eeg

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.DefaultModule
import app.di.MoshiAdapterSwitchingProvider
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.TimeUnit

/** Issue 9: the EEG start screen, opened from the main menu's EEG entry, with the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EegStartTest {
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun bookingStatusContinueAndCancel() {
        saveSubjectInfo("person-9")

        // no booking: the server's 404 is no error (no dialog), no status card, Continue leads to the chooser
        var activity = openEegStart()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(text(activity, app.getString(R.string.booking_status_cancel)))
        val continueButton = activity.findViewById<Button>(R.id.btn_continue)
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.eegChooseAppointmentFragment, navHost(activity).navController.currentDestination!!.id)

        // booked through the server: the pending card; its button asks, Yes cancels with the server
        val slot = Regex("\"id\":(\\d+)").find(request("GET", "appointments", null).second)!!.groupValues[1]
        request("POST", "appointments/$slot/booking", """{"personId":"person-9","personFirstLanguage":"en",
            "personMultipleLanguages":false,"personAge":30,"personGender":"female","personHandedness":"right",
            "personStoryKnowledge":"none","appLanguage":"en","name":"A","email":"a@b.c","phone":""}""")
        activity = openEegStart()
        assertFalse(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
        waitFor { text(activity, app.getString(R.string.item_main_eeg_status_pending)) != null }
        text(activity, app.getString(R.string.booking_status_cancel))!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { text(activity, app.getString(R.string.booking_status_cancel)) == null }
        assertEquals(404, request("GET", "persons/person-9/appointment", null).first)
        assertTrue(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
    }

    /** Saves the subject info as SubjectInfoClickListener does, with the app's Moshi. */
    private fun saveSubjectInfo(personUuid: String) {
        val moshi = MoshiAdapterSwitchingProvider(1, DefaultModule()).get() as Moshi
        val info = SubjectInfo(personUuid, "en", false, LocalDate.now().minusYears(30), "female", "right", "none", true)
        prefs.edit().putString("key_subject_info", moshi.adapter(SubjectInfo::class.java).toJson(info)).commit()
    }

    /** Starts MainActivity as the subject info screen does and taps the main menu's EEG entry. */
    private fun openEegStart(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.content)
        waitFor {
            menu.scrollToPosition(menu.adapter!!.itemCount - 1)
            eegEntryButton(menu) != null
        }
        eegEntryButton(menu)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.eegStartFragment, navHost(activity).navController.currentDestination!!.id)
        // both checks (status, then quota) have come back and the list shows their result
        val start = navHost(activity).childFragmentManager.primaryNavigationFragment as EegStartFragment
        val state = (start.baseView as EegStartView).store
        waitFor {
            state.value.statusChecked && state.value.quotaChecked &&
                start.requireView().findViewById<RecyclerView>(R.id.content).let { list ->
                    list.childCount > 0 && (0 until list.childCount).none { (list.getChildAt(it) as? ViewGroup)?.getChildAt(0) is ProgressBar }
                }
        }
        return activity
    }

    private fun eegEntryButton(menu: RecyclerView): View? {
        for (i in 0 until menu.childCount) {
            val item = menu.getChildAt(i)
            if (item.findViewById<TextView>(R.id.item_headline)?.text == app.getString(R.string.eeg_start_title))
                return item.findViewById(R.id.btn_confirm_focus_mode)
        }
        return null
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** The shown view whose text is [value], if any. */
    private fun text(activity: MainActivity, value: String): TextView? {
        fun find(view: View): TextView? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == value) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("condition not met within 10 s")
    }

    /** A request to the stand-in server with its credentials: the status code and the body. */
    private fun request(method: String, path: String, body: String?): Pair<Int, String> {
        val connection = URL(studyServer.server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        val auth = "${studyServer.server.user()}:${studyServer.server.password()}"
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.toByteArray()))
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.readText() ?: "")
    }
}
