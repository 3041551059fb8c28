/*
 * Robolectric tests of the EEG start screen, reached through the main menu's EEG entry. They cover
 * the booking status check and cancelling through a dialog, the PDF link served by a FileProvider,
 * the map link, retrying after a refused check, and an exhausted quota. openEegStart builds
 * MainActivity, scrolls the menu to reach the entry, taps it, and waits until both checks are done
 * and no list row shows a spinner. book() sets server state through the HTTP API before a screen
 * is opened, and subject info is saved before each activity is built, because MainActivity reads
 * it at start.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.ServerSettings
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.navHost
import de.velnevio.cbs.languagecycles.saveSubjectInfo
import de.velnevio.cbs.languagecycles.shownText
import de.velnevio.cbs.languagecycles.subjectInfo
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView
import de.velnevio.cbs.languagecycles.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.File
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
        // Saved before any activity is built, since MainActivity leaves for the launch screen
        // without subject info.
        saveSubjectInfo(subjectInfo("person-9"))

        // no booking: the server's 404 is no error (no dialog), no status card, Continue leads to the chooser
        var activity = openEegStart()
        assertNull(ShadowDialog.getLatestDialog())
        // shownText gives null when no shown view carries the text, so this means no cancel button
        // and no status card.
        assertNull(shownText(activity, app.getString(R.string.booking_status_cancel)))
        val continueButton = activity.findViewById<Button>(R.id.btn_continue)
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.eegChooseAppointmentFragment, navHost(activity).navController.currentDestination!!.id)

        // booked through the server: the pending card; its button asks, Yes cancels with the server
        book("person-9")
        // A fresh activity runs the checks again against the server's new state.
        activity = openEegStart()
        // Continue stays disabled while a booking is pending.
        assertFalse(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
        waitFor { shownText(activity, app.getString(R.string.item_main_eeg_status_pending)) != null }
        shownText(activity, app.getString(R.string.booking_status_cancel))!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { shownText(activity, app.getString(R.string.booking_status_cancel)) == null }
        // The server answers 404 again, as in the no-booking case above.
        assertEquals(404, studyServer.request("GET", "persons/person-9/appointment", null).first)
        assertTrue(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
    }

    @Test
    fun pdfLinkOpensTheBundledPdfThroughTheFileProvider() {
        saveSubjectInfo(subjectInfo("person-pdf"))
        // The app language picks the "de" PDF, whose name then appears in the file name and the
        // URI.
        prefs.edit().putString("key_app_language", "de").commit()
        val activity = openEegStart()
        clickRow(activity, activity.getString(R.string.eeg_info_pdf))

        // a VIEW of the cached copy under the provider's authority, readable by the viewer
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        // The authority is the package name plus ".provider", and the "cache" path maps to the
        // external cache directory checked below.
        assertEquals(Uri.parse("content://${app.packageName}.provider/cache/EEG_de.pdf"), intent.data)
        // Without this flag, the viewing app could not read the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val asset = app.assets.open("EEG_de.pdf").use { it.readBytes() }
        // The copy in the cache is byte-for-byte the bundled asset.
        assertArrayEquals(asset, File(app.externalCacheDir, "EEG_de.pdf").readBytes())
        // the provider serves that file under the URI
        app.contentResolver.query(intent.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("EEG_de.pdf", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(asset.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun mapLinkStartsTheGeoIntent() {
        // a maps app that takes geo links
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.apps.maps.MapsActivity")
        // Registers an activity with a VIEW filter for the geo scheme, so the package manager has
        // an app that can take the link.
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("geo")
        })
        saveSubjectInfo(subjectInfo("person-map"))
        val activity = openEegStart()
        clickRow(activity, app.getString(R.string.view_on_map))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("geo:51.335022,12.388767?z=16"), intent.data)
        // The intent is addressed to that package instead of being left open.
        assertEquals(maps.packageName, intent.`package`)
    }

    @Test
    fun failedCheckOffersRetryThatSucceedsOnceFixed() {
        saveSubjectInfo(subjectInfo("person-retry"))
        book("person-retry")
        // The booking is made first, so once the password is put right the retried check finds a
        // pending booking.
        prefs.edit().putString(ServerSettings.KEY_SERVER_PASSWORD, "wrong").commit()

        // the server refuses the checks: the confirm dialog, no status card
        val activity = openEegStart()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.eeg_status_check_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shownText(activity, app.getString(R.string.item_main_eeg_status_pending)))

        // with the password mended, OK checks again: the booking's card, no further dialog
        prefs.edit().putString(ServerSettings.KEY_SERVER_PASSWORD, studyServer.server.password()).commit()
        // Counts the dialogs shown so far, to prove the retry opens no new one.
        val shown = ShadowDialog.getShownDialogs().size
        // OK runs the checks again, now with the correct password.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { shownText(activity, app.getString(R.string.item_main_eeg_status_pending)) != null }
        assertFalse(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun exhaustedQuotaShowsTheErrorRow() {
        // other persons of the same language and gender use up the stand-in's quota
        var other = 0
        // Books with fresh ids other-0, other-1 and so on while the quota reply contains "false";
        // book() sends the same language and gender the quota query asks about, and its status
        // assertion stops the loop if a booking fails.
        while (studyServer.request("GET", "quota?language=en&gender=female", null).second.contains("false")) book("other-${other++}")
        saveSubjectInfo(subjectInfo("person-quota"))

        val activity = openEegStart()
        assertNotNull(shownText(activity, app.getString(R.string.eeg_start_quota_exhausted)))
        assertFalse(activity.findViewById<Button>(R.id.btn_continue).isEnabled)
    }

    /** Starts MainActivity as the subject info screen does and taps the main menu's EEG entry. */
    private fun openEegStart(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.content)
        waitFor {
            // Scrolls to the last item on each poll, because the RecyclerView only creates rows
            // near the visible area and eegEntryButton only searches rows that exist.
            menu.scrollToPosition(menu.adapter!!.itemCount - 1)
            eegEntryButton(menu) != null
        }
        eegEntryButton(menu)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.eegStartFragment, navHost(activity).navController.currentDestination!!.id)
        // both checks (status, then quota) have come back and the list shows their result
        val start = navHost(activity).childFragmentManager.primaryNavigationFragment as EegStartFragment
        val state = (start.baseView as EegStartView).viewModel
        waitFor {
            // A row whose first child is a ProgressBar is still loading; the wait ends only when
            // no row has one.
            state.value.statusChecked && state.value.quotaChecked &&
                start.requireView().findViewById<RecyclerView>(R.id.content).let { list ->
                    list.childCount > 0 && (0 until list.childCount).none { (list.getChildAt(it) as? ViewGroup)?.getChildAt(0) is ProgressBar }
                }
        }
        return activity
    }

    /** Books the first free slot for [personId] (English, female) through the server's API. */
    private fun book(personId: String) {
        // The first "id" in the slot list's JSON is taken as the free slot.
        val slot = Regex("\"id\":(\\d+)").find(studyServer.request("GET", "appointments", null).second)!!.groupValues[1]
        val code = studyServer.request("POST", "appointments/$slot/booking", """{"personId":"$personId","personFirstLanguage":"en",
            "personMultipleLanguages":false,"personAge":30,"personGender":"female","personHandedness":"right",
            "personStoryKnowledge":"none","appLanguage":"en","name":"A","email":"a@b.c","phone":""}""").first
        // A failed booking fails the test here.
        assertEquals(200, code)
    }

    /** Scrolls the start screen's list to the row showing [value] and taps the row. */
    private fun clickRow(activity: MainActivity, value: String) {
        val start = navHost(activity).childFragmentManager.primaryNavigationFragment as EegStartFragment
        val list = start.requireView().findViewById<RecyclerView>(R.id.content)
        for (position in 0 until list.adapter!!.itemCount) {
            // Steps one position at a time and idles 100 ms, so the row at that position is bound
            // before its text is looked for.
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val row = shownText(activity, value) ?: continue
            (row.parent as View).performClick()
            ShadowLooper.idleMainLooper()
            return
        }
        // Reached only after every position was tried without finding the text.
        throw AssertionError("no row \"$value\"")
    }

    private fun eegEntryButton(menu: RecyclerView): View? {
        for (i in 0 until menu.childCount) {
            val item = menu.getChildAt(i)
            // An item is the EEG entry when its headline equals the EEG start title; null from
            // here means that item is not laid out yet.
            if (item.findViewById<TextView>(R.id.item_headline)?.text == menu.context.getString(R.string.eeg_start_title))
                return item.findViewById(R.id.btn_confirm_focus_mode)
        }
        return null
    }
}
