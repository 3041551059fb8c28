/*
 * Drives MainActivity under Robolectric to check the settings screen, the licences screen and the
 * legal notice page. Each test first seeds the default SharedPreferences and then starts the
 * activity through startMain. It moves through screens with click and choose, which both idle the
 * main looper so that navigation, dialogs and activity recreation finish before the next
 * assertion. Language and theme choices are checked twice: in the stored preferences and in what
 * the recreated screens show. The legal notice tests call the WebView's client directly to check
 * how links are routed and the night-mode style script.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.shape.MaterialShapeDrawable
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.awaitText
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.navHost
import de.velnevio.cbs.languagecycles.saveSubjectInfo
import de.velnevio.cbs.languagecycles.subjectInfo
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.eeg.dayHeads
import de.velnevio.cbs.languagecycles.ui.main.eeg.openChooser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Issue 14: settings, the licences screen and the legal notice, reached from the main menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for whole lists
class SettingsTest {
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<LanguageCyclesApplication>()
    /**
     * The same default store the app reads, so anything written here before startMain is what the
     * activity sees when it is created.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** MainActivity as the app starts it, with subject info saved as SubjectInfoClickListener saves it. */
    private fun startMain(): ActivityController<MainActivity> {
        // Saved before the activity is built, so MainActivity finds subject info already present
        // when it is created.
        saveSubjectInfo(subjectInfo(language = "de"))
        // setup() runs create, start, postCreate, resume and visible, so the activity's views
        // exist and are laid out when the controller is returned.
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
    }

    /**
     * Clicks the nearest view that has a listener, starting at the given one, because a matched
     * text view often sits inside a clickable row. If no ancestor has a listener, the cast of the
     * top view's parent throws and fails the test. Idling the looper afterwards runs the click's
     * posted work.
     */
    private fun click(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Opens the preference whose title matches entry, treats the latest dialog as its list dialog
     * and clicks row item, counted from zero: 1 picks the second entry. The final idle lets a
     * choice that recreates the activity finish first.
     */
    private fun choose(entry: String, activity: MainActivity, item: Int) {
        click(awaitText(activity, entry))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, item, item.toLong())
        ShadowLooper.idleMainLooper()
    }

    /** The app bar is not the back arrow's tint (R.color.primary), and the title reads on it. */
    private fun assertBarShowsArrowAndTitle(activity: MainActivity) {
        // Reads the app bar's fill colour from its MaterialShapeDrawable background; the !! fails
        // the test if that drawable has no fill colour.
        val bar = (activity.findViewById<View>(R.id.appBar).background as MaterialShapeDrawable).fillColor!!.defaultColor
        assertNotEquals(activity.getColor(R.color.primary), bar)
        // 4.5:1 is the WCAG AA contrast minimum for normal-size text.
        assertTrue(ColorUtils.calculateContrast(activity.findViewById<TextView>(R.id.toolbar_text).currentTextColor, bar) >= 4.5)
    }

    @Test
    fun choosingEnglishAndDarkStoresBothAndTheEntriesShowThem() {
        prefs.edit().putString("key_app_language", "de").commit()
        val controller = startMain()
        // the chooser's day heads come from the application's resources
        assertEquals("MO DI MI DO FR", dayHeads(openChooser(controller.get())))
        // The chooser was opened above the main menu; popping back to it without removing it
        // (false) leaves the main menu on top, so the settings button can be found.
        navHost(controller.get()).navController.popBackStack(R.id.mainMenuFragment, false)
        ShadowLooper.idleMainLooper()
        click(controller.get().findViewById(R.id.settings_button))
        assertEquals(SettingsFragment::class.java, currentFragment(controller.get()).javaClass)
        assertBarShowsArrowAndTitle(controller.get())

        // German until English is chosen; the recreated screens are in English
        choose("Sprache", controller.get(), 1)
        // Row 2 of the theme list is the one stored as MODE_NIGHT_YES, as the next assertions
        // show.
        choose(app.getString(R.string.choose_theme), controller.get(), 2)

        assertEquals("en", prefs.getString("key_app_language", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("key_app_theme", -1))
        // The theme is applied process-wide through AppCompatDelegate, not only stored.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The recreated screen shows the stored values.
        val activity = controller.get()
        assertEquals(SettingsFragment::class.java, currentFragment(activity).javaClass)
        assertBarShowsArrowAndTitle(activity)
        awaitText(activity, "English")
        awaitText(activity, app.getString(R.string.dark_mode))
        // Going up from settings returns to the main menu; waiting for its headline makes sure it
        // is shown before the chooser is opened again.
        navHost(activity).navController.navigateUp()
        awaitText(activity, app.getString(R.string.main_menu_studies_headline))
        // The same chooser now shows English day heads, so the language change reached resources
        // read after the recreation.
        assertEquals("MO TU WE TH FR", dayHeads(openChooser(activity)))
    }

    @Test
    fun licencesScreenListsTheAppsLibraries() {
        val main = startMain()
        val activity = main.get()
        click(activity.findViewById(R.id.settings_button))
        click(awaitText(activity, app.getString(R.string.license_title)))
        assertEquals(
            de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment::class.java,
            currentFragment(activity).javaClass
        )
        // the list is the app's own fragment, with the builder in its arguments
        val list = currentFragment(activity).childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The outer fragment holds the list fragment from the app.licenses package in a child
        // navigation host, and the check is on that inner fragment.
        assertTrue(list is app.licenses.LicensesFragment)
        // Names from AppProviders.provideLibsBuilder
        awaitText(activity, "Epoxy")
        awaitText(activity, "Gson")
        // shown again after the app was left: still one list
        main.pause().stop().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, currentFragment(activity).childFragmentManager.fragments.size)
    }

    /**
     * Clicks the menu button and returns the WebView of the fragment now on top; requireView
     * throws if that fragment has no view.
     */
    private fun openLegalNotice(activity: MainActivity): WebView {
        click(activity.findViewById(R.id.legal_notice_button))
        return currentFragment(activity).requireView().findViewById(R.id.webView)
    }

    @Test
    fun legalNoticeOpensFromTheMenuInTheChosenLanguage() {
        prefs.edit().putString("key_app_language", "de").commit()
        val activity = startMain().get()
        val page = openLegalNotice(activity)
        // The stored "de" language selects the German asset page.
        assertEquals("file:///android_asset/legal_notice_de.html", shadowOf(page).lastLoadedUrl)
        assertEquals(activity.getString(R.string.legal_notice), awaitText(activity, activity.getString(R.string.legal_notice)).text.toString())
    }

    @Suppress("DEPRECATION") // the String overload is the one the client overrides; EXTRA_TOOLBAR_COLOR is still sent
    @Test
    fun webLinksOpenACustomTabMailAndPhoneLinksAnotherAppAndPagesStayInside() {
        val activity = startMain().get()
        val page = openLegalNotice(activity)
        val client = shadowOf(page).webViewClient

        // True means the client handled the URL itself and the WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.org/imprint"))
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals(Uri.parse("https://example.org/imprint"), data)
            assertTrue(hasExtra(CustomTabsIntent.EXTRA_SESSION))
            // OR-ing with 0xFF000000 sets full alpha, so the check compares an opaque colour:
            // 0x00123456, for example, becomes 0xFF123456.
            assertEquals(app.getColor(R.color.colorPrimary) or 0xFF000000.toInt(), getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        }
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:study@example.org"))
        shadowOf(activity).nextStartedActivity.run {
            // Comparing pairs checks the action and the URI in one assertion.
            assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:study@example.org"), action to data)
        }
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:+49301234"))
        shadowOf(activity).nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+49301234"), action to data) }
        // Local asset pages return false, so the WebView loads them itself, and no activity is
        // started, as the null on the next line confirms.
        assertFalse(client.shouldOverrideUrlLoading(page, "file:///android_asset/privacy_policy_en.html"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // In day mode the page gets no style.
        client.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        // After the page finishes, the last loaded URL is the injected script; in day mode its
        // function body is empty.
        assertEquals("javascript:(function() {})();", shadowOf(page).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "+night")
    fun inNightModeThePageGetsTheDarkStyleAndIsShownOnceLoaded() {
        val page = openLegalNotice(startMain().get())
        val client = shadowOf(page).webViewClient
        val url = shadowOf(page).lastLoadedUrl

        // The page is hidden when loading starts, so it is not shown before the style is applied.
        client.onPageStarted(page, url, null)
        assertEquals(View.GONE, page.visibility)
        client.onPageFinished(page, url)
        val script = shadowOf(page).lastLoadedUrl
        assertTrue(script, script.startsWith("javascript:(function() {") && script.endsWith("})();"))
        assertTrue(script, script.contains("background-color: #131313") && script.contains("document.head.appendChild(style)"))
        // The page becomes visible again within 300 ms of the looper's clock after the load
        // finishes, not at once.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, page.visibility)
    }
}
