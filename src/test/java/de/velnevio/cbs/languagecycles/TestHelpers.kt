/*
 * Shared Robolectric helpers for the app tests. They store subject info the way the app does,
 * start MainActivity, reach the navigation host and its current fragment, and wait for text that
 * background work puts on screen. waitFor drives the paused main looper by hand, and awaitText
 * builds on it.
 */
package de.velnevio.cbs.languagecycles

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.di.DefaultModule
import app.di.MoshiAdapterSwitchingProvider
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Subject info as the form gives it: female, right-handed, no story knowledge, consent given. */
fun subjectInfo(personUuid: String = UUID.randomUUID().toString(), language: String = "en", ageYears: Long = 25) =
    SubjectInfo(personUuid, language, false, LocalDate.now().minusYears(ageYears), "female", "right", "none", true)

/** Saves the subject info as SubjectInfoClickListener does: the app's Moshi, key_subject_info. */
fun saveSubjectInfo(info: SubjectInfo = subjectInfo()) {
    val moshi = MoshiAdapterSwitchingProvider(1, DefaultModule()).get() as Moshi
    // commit rather than apply, so the entry is written before the caller goes on to build an
    // activity that reads it.
    PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Application>()).edit()
        .putString("key_subject_info", moshi.adapter(SubjectInfo::class.java).toJson(info)).commit()
}

/** Saves the subject info, then starts MainActivity as the form does. */
fun startMainActivity(info: SubjectInfo = subjectInfo()): MainActivity {
    // Saved first, because MainActivity reads the subject info while it is being created.
    saveSubjectInfo(info)
    val app = ApplicationProvider.getApplicationContext<Application>()
    return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
}

/**
 * The cast fails if navHostFragment holds anything other than a NavHostFragment, or nothing.
 */
fun navHost(activity: FragmentActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

/**
 * Throws if the host has no primary navigation fragment yet.
 */
fun currentFragment(activity: FragmentActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

/**
 * Idles the main looper in steps of its clock, with real time for the other threads, until the condition
 * holds (at most 20 s).
 */
fun waitFor(stepMs: Long = 10, condition: () -> Boolean) {
    // The deadline is wall-clock time, separate from the looper clock that each step advances.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // The short real sleep lets background threads run, then the idle advances the main looper
        // clock by stepMs and runs what is due. With stepMs 10 and a condition met at 35 ms of
        // looper time, the loop idles four times; a condition already true idles none.
        Thread.sleep(2)
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
    }
}

/** Every text view in the view's tree. */
fun texts(view: View): List<TextView> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull(view as? TextView)

/** The shown view whose text is [value], if any. */
fun shownText(activity: FragmentActivity, value: String): TextView? =
    texts(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == value }

/** Lists are built on background threads: waits until [value] is shown, then returns its view. */
fun awaitText(activity: FragmentActivity, value: String): TextView {
    waitFor { shownText(activity, value) != null }
    return shownText(activity, value)!!
}
