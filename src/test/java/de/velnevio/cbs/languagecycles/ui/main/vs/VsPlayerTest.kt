package de.velnevio.cbs.languagecycles.ui.main.vs

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * VS players (issue 12): conditions, playback of the downloaded audio, slider data and the first question.
 * Robolectric's AudioTrack takes the audio as fast as the player writes it, so the 20 s file plays at once:
 * the player is playing for a moment, then at its end, past every question's timecode.
 */
@RunWith(RobolectricTestRunner::class)
class VsPlayerTest {
    @get:Rule
    val studyServer = StudyServerRule()

    @Test
    fun acceptedStudyPlaysAndRecordsSliderAndFirstAnswer() {
        val activity = startMainActivity()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        var player = continueToPlayer(activity, "sweetness-of-language")

        // the first start opens the conditions; accepting them goes back to the player
        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        ShadowLooper.idleMainLooper()
        val conditions = currentFragment(activity) as ConditionsFragment
        conditions.requireView().findViewById<CheckBox>(R.id.check_box).performClick()
        conditions.requireView().findViewById<Button>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("sweetness-of-language", false))
        player = currentFragment(activity) as Vs1PlayerFragment

        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        val playback = player.playerView.playback
        val audio = File(activity.filesDir, "study_audio_files/sweetness-of-language_en.wav")
        assertEquals(Uri.fromFile(audio), playback.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals("sweetness-of-language", prefs.getString("study_started_name", null))
        // in steps of 1 ms, shorter than the player's work interval, so the moment it plays is seen
        waitFor(1) { playback.isPlaying }
        assertEquals(20_000L, playback.duration)

        val slider = player.requireView().findViewById<VerticalSeekBar>(R.id.progressBar)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        answerQuestion("What do you hear right now?", 0)
        val log = File(activity.filesDir, "study_results/sweetness-of-language.txt").readLines()
        assertTrue(log.toString(), log.any { Regex("#V,\\d+,100").matches(it) })
        assertTrue(log.toString(), "#A*=#=*sol-q1*=#=*sol-q1-a1" in log)
    }
}

/** Opens a study, downloads its audio and continues from VS start to its player. */
internal fun continueToPlayer(activity: MainActivity, studyIdentifier: String): Vs1PlayerFragment {
    val start = openStudy(activity, studyIdentifier)
    downloadButton(start).performClick()
    runDownloadService()
    val continueButton = start.requireView().findViewById<Button>(R.id.btn_continue)
    waitFor { continueButton.isEnabled }
    continueButton.performClick()
    ShadowLooper.idleMainLooper()
    return currentFragment(activity) as Vs1PlayerFragment
}

/** Waits for the question dialog with the given text (null: any) and submits the answer at the given row. */
internal fun answerQuestion(text: String?, row: Int): String {
    fun showing() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.questionText)?.text?.let { shown -> text == null || shown == text } == true
    }
    waitFor { showing() != null }
    val dialog = showing()!!
    val answers = dialog.findViewById<RecyclerView>(R.id.listView)!!
    waitFor { answers.childCount > row }
    answers.getChildAt(row).performClick()
    dialog.findViewById<Button>(R.id.buttonSubmit)!!.performClick()
    ShadowLooper.idleMainLooper()
    return dialog.findViewById<TextView>(R.id.questionText)!!.text.toString()
}
