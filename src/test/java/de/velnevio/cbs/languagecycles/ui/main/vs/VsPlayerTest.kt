/*
 * Checks the VS players end to end: accepting the conditions, playing the downloaded audio,
 * logging slider values and answers, resuming after a pause, pausing after inactivity and logging
 * cycles taps. Each test opens the player through continueToPlayer and waits with waitFor while
 * ClockPacedAudioTrack lets playback advance with the clock. The results log under filesDir is
 * read back to see what was recorded. continueToPlayer and answerQuestion are shared with the
 * finish tests.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment
import de.velnevio.cbs.languagecycles.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * VS players (issue 12): conditions, playback of the downloaded audio, slider data, the question at its timecode,
 * pause, resume, the inactivity pause and the cycles taps. The audio plays at the pace of the clock ([ClockPacedAudioTrack]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockPacedAudioTrack::class])
class VsPlayerTest {
    @get:Rule
    val studyServer = StudyServerRule()

    @Test
    fun acceptedStudyPlaysAndRecordsSliderAndFirstAnswer() {
        val activity = startMainActivity()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // A var because accepting the conditions returns to a new player fragment, read again
        // further down.
        var player = continueToPlayer(activity, "sweetness-of-language") as Vs1PlayerFragment

        // the first start opens the conditions; accepting them goes back to the player
        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        ShadowLooper.idleMainLooper()
        val conditions = currentFragment(activity) as ConditionsFragment
        // in English nine conditions and the footer; unchecked, the button does nothing
        assertEquals(10, conditions.requireView().findViewById<RecyclerView>(R.id.content).adapter!!.itemCount)
        val button = conditions.requireView().findViewById<Button>(R.id.button)
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(currentFragment(activity) is ConditionsFragment)
        conditions.requireView().findViewById<CheckBox>(R.id.check_box).performClick()
        assertEquals(activity.getString(R.string.accept), button.text)
        button.performClick()
        ShadowLooper.idleMainLooper()
        // Acceptance is stored under the study's id, the same key the finish test writes to skip
        // the conditions.
        assertTrue(prefs.getBoolean("sweetness-of-language", false))
        player = currentFragment(activity) as Vs1PlayerFragment

        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        val playback = player.playerView.playback
        val audio = File(activity.filesDir, "study_audio_files/sweetness-of-language_en.wav")
        // The audio file name is built from the study id and the current language, here "en".
        assertEquals(Uri.fromFile(audio), playback.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals("sweetness-of-language", prefs.getString("study_started_name", null))
        waitFor { playback.isPlaying }
        // Duration is in milliseconds: the downloaded file is 20 s long.
        assertEquals(20_000L, playback.duration)

        val slider = player.requireView().findViewById<VerticalSeekBar>(R.id.progressBar)
        // A touch at the slider's top edge; the log line expected below ends in 100.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        // the timer's check pauses at the first question's timecode
        answerQuestion("What do you hear right now?", 0) {
            // At the question, playback is at 5 s (whole seconds) and playWhenReady is false, so
            // the app paused it, not the end of the audio.
            assertEquals(5L, playback.currentPosition / 1000)
            assertFalse(playback.playWhenReady)
        }
        waitFor { playback.isPlaying }
        val log = File(activity.filesDir, "study_results/sweetness-of-language.txt").readLines()
        assertTrue(log.toString(), log.any { Regex("#V,\\d+,100").matches(it) })
        assertTrue(log.toString(), "#A*=#=*sol-q1*=#=*sol-q1-a1" in log)
    }

    @Test
    fun resumeRewindsTenSecondsPauseStoresThePositionAndInactivityPauses() {
        val activity = startMainActivity()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // accepted, the first two questions answered and paused at 15 s in an earlier session
        prefs.edit().putBoolean("sweetness-of-language", true).putLong("study_paused_at_sweetness-of-language", 15_000)
            .putLong("study_last_question_at_sweetness-of-language", 15).commit()
        val player = continueToPlayer(activity, "sweetness-of-language") as Vs1PlayerFragment
        val playback = player.playerView.playback
        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        // Resume rewinds 10 s: 15,000 − 10,000 = 5,000 ms.
        assertEquals(5_000L, playback.currentPosition)
        waitFor { playback.isPlaying }

        val playPause = player.requireView().findViewById<View>(R.id.image)
        playPause.performClick()
        assertFalse(playback.isPlaying)
        // The stored position is in milliseconds; dividing by 1000 tolerates the few milliseconds
        // played before the pause.
        assertEquals(5L, prefs.getLong("study_paused_at_sweetness-of-language", -1) / 1000)
        assertTrue("#P" in File(activity.filesDir, "study_results/sweetness-of-language.txt").readLines())

        // played again from 0 s (at most 10 s in: from the start); with no input for 10 s the check pauses it
        playPause.performClick()
        // 5,000 − 10,000 is below zero, so playback starts from 0.
        assertEquals(0L, playback.currentPosition)
        val inactivity = activity.getString(R.string.inactivity_timeout_message, 10)
        // The dialog message is the inactivity string formatted with 10 seconds.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == inactivity } }
        assertFalse(playback.playWhenReady)
        // After about 10 s of playback from 0, the stored pause position is 10 s.
        assertEquals(10L, prefs.getLong("study_paused_at_sweetness-of-language", -1) / 1000)
    }

    @Test
    fun cyclesTapsAreRecordedWhilePlaying() {
        val activity = startMainActivity()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("check-your-cycles", true).commit()
        val player = continueToPlayer(activity, "check-your-cycles") as Vs2PlayerFragment
        val area = player.requireView().findViewById<View>(R.id.cyclesTouchArea)
        fun tap() = area.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        // A tap before playback starts; it must not be logged.
        tap()
        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        val playback = player.playerView.playback
        // Waits until at least 1 s is played, so the logged tap time falls between 1000 and 1999
        // ms.
        waitFor { playback.currentPosition >= 1000 }
        tap()
        // only the tap while playing, with its position
        val taps = File(activity.filesDir, "study_results/check-your-cycles.txt").readLines().filter { it.startsWith("#V") }
        assertEquals(1, taps.size)
        // "1" followed by three digits matches only times from 1000 to 1999 ms.
        assertTrue(taps.toString(), Regex("#V,1\\d{3}").matches(taps[0]))
    }
}

/** Opens a study, downloads its audio and continues from VS start to its player. */
internal fun continueToPlayer(activity: MainActivity, studyIdentifier: String): Fragment {
    // Starting the download only queues the service, so runDownloadService runs it. Continue
    // becomes enabled only after the file exists. The fragment returned is whatever is current
    // after Continue: the player, or the conditions if they are not yet accepted.
    val start = openStudy(activity, studyIdentifier)
    downloadButton(start).performClick()
    runDownloadService()
    val continueButton = start.requireView().findViewById<Button>(R.id.btn_continue)
    waitFor { continueButton.isEnabled }
    continueButton.performClick()
    ShadowLooper.idleMainLooper()
    return currentFragment(activity)
}

/**
 * Waits for the question dialog with the given text (null: any), runs [whenShown] and submits the answer at the
 * given row.
 */
internal fun answerQuestion(text: String?, row: Int, whenShown: () -> Unit = {}): String {
    // Looks for the dialog again on every call, so waitFor sees a dialog shown after it started
    // waiting; when several match, the last one is taken.
    fun showing() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.questionText)?.text?.let { shown -> text == null || shown == text } == true
    }
    waitFor { showing() != null }
    val dialog = showing()!!
    whenShown()
    val answers = dialog.findViewById<RecyclerView>(R.id.listView)!!
    // The answer rows are created after the dialog shows, so the wait lasts until the requested
    // row exists.
    waitFor { answers.childCount > row }
    answers.getChildAt(row).performClick()
    dialog.findViewById<Button>(R.id.buttonSubmit)!!.performClick()
    ShadowLooper.idleMainLooper()
    // The question text is read from the dialog kept in hand, after it has been submitted.
    return dialog.findViewById<TextView>(R.id.questionText)!!.text.toString()
}
