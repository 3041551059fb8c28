/*
 * Checks VS start: the study loaded from the test server, its audio download with the size shown,
 * Continue enabled only by a finished download, and the load-error dialog with Retry and Cancel.
 * Each test reaches the screen through openStudy, which finds the study's main-menu row by its
 * title and waits for the study to load. downloadButton scrolls the Epoxy list until the download
 * row is bound, and runDownloadService runs the service the app started, because Robolectric does
 * not run started services by itself. These helpers are shared with the player and finish tests.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.audiodownload.AudioDownloadItemModel
import app.network.ServerSettings
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.awaitText
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment
import de.velnevio.cbs.languagecycles.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ui.eeg.models.DescriptionTextWithLinksItemModel
import java.io.File

/** VS start (issue 11): the study loaded from the stand-in server or its load error, its audio download and Continue. */
@RunWith(RobolectricTestRunner::class)
class VsStartTest {
    @get:Rule
    val studyServer = StudyServerRule()

    @Test
    fun showsTheStudyAndItsDownloadEnablesContinue() {
        val activity = startMainActivity()
        val start = openStudy(activity, "sweetness-of-language") as VsStartFragment
        val button = start.requireView().findViewById<Button>(R.id.btn_continue)

        assertEquals(activity.getString(R.string.vs_title_sl), start.requireView().findViewById<TextView>(R.id.toolbar_text).text)
        // 20 s of 8 kHz 8-bit audio: 160044 bytes
        val download = downloadButton(start)
        assertTrue(download.text.toString(), download.text.endsWith("(0.2 MB)"))
        assertFalse(button.isEnabled)

        download.performClick()
        val service = runDownloadService()
        // the service stops only once the file is written
        waitFor { shadowOf(service).isStoppedBySelf }
        val audio = File(activity.filesDir, "study_audio_files/sweetness-of-language_en.wav")
        assertEquals(160044L, audio.length())
        waitFor { button.isEnabled }

        // the privacy statement's address is a link
        val list = start.requireView().findViewById<EpoxyRecyclerView>(R.id.content)
        // RecyclerView binds only visible rows, so the list is scrolled to the row with links
        // before its text is looked up.
        list.scrollToPosition((list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is DescriptionTextWithLinksItemModel })
        val statement = awaitText(activity, activity.getString(R.string.vs_data_privacy_statement)).text as Spanned
        // single() also checks that the statement has exactly one link.
        assertEquals("mailto:study@example.org", statement.getSpans(0, statement.length, URLSpan::class.java).single().url)
    }

    @Test
    fun failedDownloadLeavesContinueDisabled() {
        // Deutsch chosen: the service's notification is German too
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString("key_app_language", "de").commit()
        val activity = startMainActivity()
        val start = openStudy(activity, "sweetness-of-language") as VsStartFragment
        // the server is gone when the audio is asked for
        studyServer.server.stop()

        downloadButton(start).performClick()
        runDownloadService()
        val state = start.view.downloadStore
        // Downloading is true right after the service starts; the wait then lasts until the
        // failure ends it.
        assertTrue(state.state.downloading)
        waitFor { !state.state.downloading }

        assertFalse(start.requireView().findViewById<Button>(R.id.btn_continue).isEnabled)
        assertFalse(state.state.downloadFinished)
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Der Download ist fehlgeschlagen.", notification.extras.getString(Notification.EXTRA_TEXT))
        // The failed download leaves no partial file behind.
        assertFalse(File(activity.filesDir, "study_audio_files/sweetness-of-language_en.wav").exists())
    }

    @Test
    fun loadErrorOffersRetryAndCancelAndAudioAlreadyThereCountsAsDownloaded() {
        val activity = startMainActivity()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        File(activity.filesDir, "study_audio_files").mkdirs()
        // Only 16 bytes: the file's existence, not its length, makes it count as downloaded, so
        // Continue becomes enabled and no service starts.
        File(activity.filesDir, "study_audio_files/sweetness-of-language_en.wav").writeBytes(ByteArray(16))
        // a wrong password: the server refuses the study
        prefs.edit().putString(ServerSettings.KEY_SERVER_PASSWORD, "wrong").commit()

        openStudy(activity, "sweetness-of-language", loads = false)
        // Cancel leaves VS start and goes back to the main menu.
        errorDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(currentFragment(activity) is MainMenuFragment)

        val start = openStudy(activity, "sweetness-of-language", loads = false)
        val dialog = errorDialog()
        // The correct password is stored before Retry, so the reload succeeds.
        prefs.edit().putString(ServerSettings.KEY_SERVER_PASSWORD, studyServer.server.password()).commit()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.viewModel.state.studyState.study != null }
        waitFor { start.requireView().findViewById<Button>(R.id.btn_continue).isEnabled }
        assertEquals(activity.getString(R.string.vs_title_sl), start.requireView().findViewById<TextView>(R.id.toolbar_text).text)
        // No download service was started, so the existing file was taken as the download.
        assertNull(shadowOf(activity.application).nextStartedService)
    }

    /** Waits for the load error dialog, the only dialog shown. */
    private fun errorDialog(): AlertDialog {
        // Takes the latest dialog once it is showing, checks that it is the load-error dialog by
        // its message and both button labels, and returns it so the caller can press Retry or
        // Cancel.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(dialog.context.getString(R.string.error_occurred_try_again),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(dialog.context.getString(R.string.retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals(dialog.context.getString(R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        return dialog
    }
}

/** Opens a study from its main menu entry and waits until VS start shows it (unless its load fails). */
internal fun openStudy(activity: MainActivity, studyIdentifier: String, loads: Boolean = true): Fragment {
    // Idled first, so the main menu list has its rows before they are searched.
    ShadowLooper.idleMainLooper()
    // Finds the row whose headline is the study's title; first throws if no row matches. Any id
    // other than "sweetness-of-language" is looked up under the check-your-cycles title.
    val entry = activity.findViewById<ViewGroup>(R.id.content).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_headline)?.text ==
            activity.getString(if (studyIdentifier == "sweetness-of-language") R.string.sweetness_of_language_title else R.string.check_your_cycles_title) }
    }
    // The focus-mode button in the row opens VS start.
    entry.findViewById<View>(R.id.btn_confirm_focus_mode).performClick()
    ShadowLooper.idleMainLooper()
    // A failed load never sets the study, so with loads false the wait is skipped and the error
    // dialog is left to the caller.
    if (loads) waitFor { (activity.viewModel.state.studyState.study) != null }
    return currentFragment(activity)
}

/** The download row's button, scrolled into view. */
internal fun downloadButton(start: Fragment): Button {
    val list = start.requireView().findViewById<EpoxyRecyclerView>(R.id.content)
    // Waits for the download model, scrolls to its position and then waits for the button, because
    // the row's view is bound only after the scroll is laid out.
    waitFor { (list.adapter as EpoxyControllerAdapter).copyOfModels.any { it is AudioDownloadItemModel } }
    list.scrollToPosition((list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is AudioDownloadItemModel })
    waitFor { start.requireView().findViewById<Button>(R.id.download_audio_btn) != null }
    return start.requireView().findViewById(R.id.download_audio_btn)
}

/** Runs the download service the app started, as Android runs it. */
internal fun runDownloadService(): FileDownloadService {
    // Idled first, so the app's call that starts the service has run before it is looked up.
    ShadowLooper.idleMainLooper()
    val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
    assertEquals(FileDownloadService::class.java.name, intent.component!!.className)
    // The service is created and sent its start intent with flags 0 and start id 1, as Android
    // would do.
    return Robolectric.buildService(FileDownloadService::class.java, intent).create().startCommand(0, 1).get()
}
