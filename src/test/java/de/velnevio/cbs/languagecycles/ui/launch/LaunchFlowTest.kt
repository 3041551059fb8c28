/*
 * Drives the launch flow under Robolectric against the test study server. Each test builds
 * LaunchActivity from the launcher intent and advances the paused main looper by fixed amounts so
 * splash and screen transitions can finish. It clicks views by id, then checks the navigation
 * destination, shared preferences, label colors, toasts or the next started activity. openIntro
 * and openForm carry a first run up to the intro or the form.
 */
package de.velnevio.cbs.languagecycles.ui.launch

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.appointments.MainState
import app.network.ServerSettings
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.awaitText
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo
import de.velnevio.cbs.languagecycles.navHost
import de.velnevio.cbs.languagecycles.saveSubjectInfo
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.subjectInfo
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.vs.downloadButton
import de.velnevio.cbs.languagecycles.ui.main.vs.openStudy
import de.velnevio.cbs.languagecycles.waitFor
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit

/** The launch flow from the launcher: splash, intro, subject-info form, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /**
     * Restarts the study server for each test and points the stored settings at it before the
     * activities below read them.
     */
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<LanguageCyclesApplication>()
    /**
     * The default shared preferences the app reads; tests seed them before launching and read them
     * afterwards to see what was stored.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * setup() takes the activity through create, start and resume, so its first fragment is
     * attached on return.
     */
    private fun launch() = Robolectric.buildActivity(
        LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    /**
     * Id of the nav graph destination shown now; throws if navigation has no current destination.
     */
    private fun destination(activity: LaunchActivity) = navHost(activity).navController.currentDestination!!.id

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * currentTextColor is the color the label actually draws with, which validation switches
     * between error and primary.
     */
    private fun Activity.labelColor(id: Int) = findViewById<TextView>(id).currentTextColor

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; null if none
     * matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** From the splash to the intro, its animation done, on a first run with [language] picked. */
    private fun openIntro(language: String = "en"): LaunchActivity {
        val launch = launch()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        launch.get().click(if (language == "de") R.id.lang_de else R.id.lang_en)
        launch.get().click(R.id.btn_continue)
        assertEquals(language, prefs.getString("key_app_language", null))
        assertTrue(prefs.getBoolean("key_app_language_chosen", false))
        // Three more seconds of looper time carry the flow past the language step onto the intro
        // screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // recreated on the intro, in the chosen language
        val activity = launch.get()
        assertEquals(R.id.homeFragment, destination(activity))
        return activity
    }

    /** From the splash through the intro to the form, on a first run with English picked. */
    private fun openForm(loaded: (LaunchActivity) -> Boolean = { it.viewModel.value.languages.isNotEmpty() }): LaunchActivity {
        val activity = openIntro()
        activity.click(R.id.actionButton)
        assertEquals(R.id.subjectInfoFragment, destination(activity))
        // The wait ends on loaded. By default that means a non-empty language list; the
        // failed-load test passes a languageListError check instead, since its list would stay
        // empty and time out.
        waitFor { loaded(activity) }
        return activity
    }

    @Test
    fun aFirstRunFillsTheFormStoresTheSubjectInfoAndStartsMain() {
        val activity = openForm()
        // The language row opens a list dialog whose items come from the server, so the test waits
        // for the English entry before clicking it.
        activity.click(R.id.language_section)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        waitFor { dialog.window!!.decorView.withText("English") != null }
        dialog.window!!.decorView.withText("English")!!.let { it.parent as View }.performClick()
        activity.click(R.id.birth_date_label)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so month 4 is May, which the label shows as
            // 15.05.1990.
            updateDate(1990, 4, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        assertTrue(activity.findViewById<TextView>(R.id.birth_date_label).text.endsWith("15.05.1990"))
        // These clicks answer the remaining required questions and tick both check boxes; with
        // everything answered, continue stores the info and starts MainActivity.
        listOf(R.id.other_language_section, R.id.radio_btn_female, R.id.radio_btn_right, R.id.radio_btn_story_knowledge_none,
            R.id.no_disability_check_box, R.id.consent_check_box).forEach { activity.click(it) }
        activity.click(R.id.continue_button)

        // LaunchActivity finishes and hands over through a started intent, which Robolectric
        // records instead of launching.
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // MainActivity reads the stored key_subject_info back; it would return to launch if it could not.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertFalse(main.isFinishing)
        // The test never enters a personUuid, so the expected value reuses the saved one and every
        // other field is compared.
        val saved = (main.viewModel.value as MainState).subjectInfo!!
        assertEquals(SubjectInfo(saved.personUuid, "en", true, LocalDate.of(1990, 5, 15), "female", "right",
            "none", true), saved)
    }

    @Test
    fun deutschOnTheSplashShowsTheIntroTheFormAndMainInGerman() {
        // openIntro("de") stores German as the app language, so every later screen, including the
        // newly started MainActivity, shows German text.
        openIntro("de").run {
            awaitText(this, "Wer hat diese App gemacht?")
            click(R.id.actionButton)
            awaitText(this, "Über Sie")
        }
        // subjectInfo() carries language en, yet Main shows German, so the UI language follows the
        // stored app language, not the subject's.
        val main = startMainActivity(subjectInfo())
        awaitText(main, "Studien")
        assertTrue(downloadButton(openStudy(main, "sweetness-of-language")).text.startsWith("Audio herunterladen"))
        // seven German conditions and the footer
        navHost(main).navController.navigate(R.id.conditionsFragment, bundleOf("study_identifier" to "sweetness-of-language"))
        ShadowLooper.idleMainLooper()
        awaitText(main, "Teilnahmebedingungen")
        awaitText(main, "1. Die Teilnahme ist freiwillig.")
        assertEquals(8, main.findViewById<RecyclerView>(R.id.content).adapter!!.itemCount)
    }

    @Test
    fun theIntrosSubtitleShowsTheAuthorAndItsFooterTheVersion() {
        val activity = openIntro()
        // The subtitle and the footer each show a toast; getTextOfLatestToast reads only the
        // newest one, so each check follows its own click.
        activity.click(R.id.subtitle_text)
        assertEquals(activity.getString(R.string.app_author), ShadowToast.getTextOfLatestToast())
        activity.click(R.id.footer_text)
        assertEquals("1.0.4", ShadowToast.getTextOfLatestToast()) // the manifest's versionName
    }

    @Test
    fun thePrivacyLinkInTheConsentTextOpensThePolicyInTheWebView() {
        val activity = openForm()
        // The link text carries the span, and LinkMovementMethod hands taps on it to the span. (Legacy
        // graphics measure text too roughly to aim a tap at it.)
        val box = activity.findViewById<CheckBox>(R.id.consent_check_box)
        val text = box.text as Spanned
        // The check box text must carry exactly one ClickableSpan; single() fails on none or
        // several.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(activity.getString(R.string.privacy_policy_inline_link_text),
            text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        assertTrue(box.movementMethod is LinkMovementMethod)
        // onClick is called directly, and the looper is then idled so any work the click queued
        // has run before the destination is checked.
        span.onClick(box)
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.legalNoticeView, destination(activity))
        val page = currentFragment(activity).requireView()
        // For English, the policy is loaded from the bundled asset file with the en suffix.
        assertEquals("file:///android_asset/privacy_policy_en.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertNotNull(page.findViewById<View>(R.id.toolbar).withText(activity.getString(R.string.privacy_policy)))
    }

    @Test
    fun continueWithMissingAnswersMarksTheirLabelsAndSavesNothing() {
        val activity = openForm()
        activity.click(R.id.continue_button)

        val error = ContextCompat.getColor(activity, R.color.error)
        listOf(R.id.language_label, R.id.gender_label, R.id.birth_date_label, R.id.handedness_label,
            R.id.story_knowledge_label).forEach { assertEquals(error, activity.labelColor(it)) }

        // Answering gender, handedness and story knowledge leaves language and birth date open.
        // The second continue turns the answered labels back to primary and keeps the other two in
        // error, giving error, primary, error, primary, primary.
        listOf(R.id.radio_btn_male, R.id.radio_btn_left, R.id.radio_btn_story_knowledge_high).forEach { activity.click(it) }
        activity.click(R.id.continue_button)
        val primary = ContextCompat.getColor(activity, R.color.primary)
        assertEquals(listOf(error, primary, error, primary, primary), listOf(R.id.language_label, R.id.gender_label,
            R.id.birth_date_label, R.id.handedness_label, R.id.story_knowledge_label).map { activity.labelColor(it) })
        assertNull(prefs.getString("key_subject_info", null))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.subjectInfoFragment, destination(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFailedLanguageLoadShowsTheErrorInTheLanguageRow() {
        // A wrong password makes the server refuse the language request, so openForm waits for
        // languageListError instead of languages.
        prefs.edit().putString(ServerSettings.KEY_SERVER_PASSWORD, "wrong").commit()
        val activity = openForm { it.viewModel.value.languageListError != null }

        val row = activity.findViewById<View>(R.id.language_section).findViewById<TextView>(R.id.textSecond_settings)
        assertEquals(activity.getString(R.string.error_occurred_try_again), row.text.toString())
    }

    @Test
    fun aSecondStartWithSavedSubjectInfoGoesStraightToMain() {
        // A chosen language plus saved subject info makes this a returning start; the splash then
        // starts MainActivity directly and finishes.
        prefs.edit().putBoolean("key_app_language_chosen", true).commit()
        saveSubjectInfo()
        val activity = launch().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondStartWithoutSubjectInfoOpensTheIntroAndTheFormOutlastsARotation() {
        // Language chosen but no subject info: the splash starts a new LaunchActivity with
        // ARG_SKIP_SPLASH set instead of MainActivity.
        prefs.edit().putBoolean("key_app_language_chosen", true).commit()
        val splash = launch().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val started = shadowOf(splash).nextStartedActivity
        assertTrue(started.getBooleanExtra(LaunchActivity.ARG_SKIP_SPLASH, false))

        // That recorded intent is used to build the second activity by hand, since Robolectric
        // only records started activities.
        val intro = Robolectric.buildActivity(LaunchActivity::class.java, started).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(R.id.homeFragment, destination(intro.get()))
        intro.get().click(R.id.actionButton)
        assertEquals(R.id.subjectInfoFragment, destination(intro.get()))
        // recreate() runs a configuration change like a rotation; the form must still be the
        // destination afterwards.
        intro.recreate()
        assertEquals(R.id.subjectInfoFragment, destination(intro.get()))
    }
}
