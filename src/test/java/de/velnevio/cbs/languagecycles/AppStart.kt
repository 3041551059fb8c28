/*
 * Boots the app through its launcher intent under Robolectric and records the visible text of the
 * first screen. After setup, the main looper is advanced three seconds. collect then walks the
 * window's view tree depth-first, and the collected lines are written to a file and printed.
 */
package de.velnevio.cbs.languagecycles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the app from its launcher under
 * Robolectric, with the stand-in study server running, and writes what the first screen shows to
 * target/first-screen.txt and the console.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val studyServer = StudyServerRule()

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        // Lets the splash animation and the first-run language selector come in.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val texts = ArrayList<String>()
        // A hidden or fully transparent view is skipped with its whole subtree, so a VISIBLE label
        // inside a GONE layout is not reported; blank texts are skipped too.
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE || view.alpha == 0f) return
            if (view is TextView && view.text.isNotBlank()) texts += "${view.javaClass.simpleName}: ${view.text}"
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        val report = "First screen of ${activity.javaClass.simpleName} (study server ${studyServer.server.url()}):\n" +
            texts.joinToString("\n") { "  $it" }
        // The target directory is created, relative to the working directory, before writing,
        // since writeText does not create missing parents.
        File("target").mkdirs()
        File("target/first-screen.txt").writeText(report + "\n")
        println(report)
    }
}
