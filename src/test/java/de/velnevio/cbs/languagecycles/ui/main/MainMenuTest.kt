/*
 * Robolectric tests that start MainActivity from subject info saved in shared preferences and
 * check what the main menu shows. The subject's age decides between the EEG entry and the
 * not-suitable notice: 35 still shows the EEG introduction, while 36 shows the notice instead.
 * Tapping a study card's button must open VsStartFragment with that study's identifier. Subject
 * info that is missing or cannot be parsed must finish the activity, start LaunchActivity and
 * remove the stored key.
 */
package de.velnevio.cbs.languagecycles.ui.main

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.awaitText
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.subjectInfo
import de.velnevio.cbs.languagecycles.texts
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Issue 8: MainActivity starts from the saved subject info and shows the main menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for the whole menu list
class MainMenuTest {
    /**
     * JUnit runs this rule around every test, so the server the activity talks to is set up fresh
     * each time.
     */
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<LanguageCyclesApplication>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun menuShowsBothStudiesAndEegAndAStudyOpensItsVsStart() {
        // The EEG entry is told by its description: the EEG section headline reads like its title.
        val activity = startMainActivity(subjectInfo(language = "de", ageYears = 35))
        // Waiting for this text first means the menu has been built before its texts are
        // collected; at exactly 35 years the EEG entry must still appear.
        awaitText(activity, app.getString(R.string.eeg_start_introduction))
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf(app.getString(R.string.sweetness_of_language_title), app.getString(R.string.check_your_cycles_title))))
        // Together with the next test, this pins the age cutoff between 35 and 36.
        assertFalse(shown.contains(app.getString(R.string.main_menu_not_suitable_headline)))

        // The entry's own button: the headline's card holds it.
        val headline = texts(activity.window.decorView).first { it.text.toString() == app.getString(R.string.check_your_cycles_title) }
        var card = headline.parent as View
        // Climbs parent by parent from the headline until an ancestor contains the button, so the
        // click hits this card's button and not another card's.
        while (card.findViewById<View>(R.id.btn_confirm_focus_mode) == null) card = card.parent as View
        card.findViewById<View>(R.id.btn_confirm_focus_mode).performClick()
        // Lets the navigation started by the click finish before the current fragment is read.
        ShadowLooper.idleMainLooper()

        val start = currentFragment(activity) as VsStartFragment
        assertEquals("check-your-cycles", start.requireArguments().getString("study_identifier"))
    }

    @Test
    fun overThirtyFiveShowsTheNotSuitableNoticeInsteadOfTheEegEntry() {
        val activity = startMainActivity(subjectInfo(language = "de", ageYears = 36))
        awaitText(activity, app.getString(R.string.main_menu_not_suitable_headline))
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.contains(app.getString(R.string.sweetness_of_language_title)))
        assertFalse(shown.contains(app.getString(R.string.eeg_start_introduction)))
    }

    @Test
    fun missingOrUnreadableSubjectInfoReturnsToLaunch() {
        // Writing null removes the key, so the two rounds cover a missing key and a value that is
        // not valid JSON.
        for (stored in listOf(null, "{not json")) {
            prefs.edit().putString("key_subject_info", stored).commit()
            // Built directly, so the activity reads the value just written.
            val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            assertTrue(activity.isFinishing)
            assertEquals(LaunchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The unreadable value is removed.
            assertNull(prefs.getString("key_subject_info", null))
        }
    }
}
