/*
 * Resumes video playback after a question and drives a polling loop on the main thread. Each pass
 * checks two things against the playback position: inactivity and questions that are due. When
 * there is inactivity it pauses and shows a dialog. When a question is due it stores a resume
 * point, stops the sync and hands the questions to the view.
 */
package app.vsplayer

import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import extensions.storeLong
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostNextQuestionAction(private val view: VsPlayerBaseView) {
    suspend operator fun invoke() {
        // Playback restarts only half a second after the call.
        delay(500)
        try {
            // resume player
            view.playback.setPlayWhenReady(true)
            // start sync job
            if (view.syncJob == null) {
                view.syncJob = GlobalScope.launch(Dispatchers.Main) {
                    timerCoroutine()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The sync job: while playing, checks every 500 ms for inactivity and for a question that is
     * due.
     */
    suspend fun timerCoroutine() {
                    delay(250)
                    // Resets the last activity to the current position, so inactivity is measured
                    // from this resume.
                    view.playerViewModel.updateLastActivity(view.playback.getCurrentPosition())
                    while (view.playback.isPlaying()) {
                        // check inactivity
                        val inactive = view.playback.getCurrentPosition() - view.playerViewModel.value.lastActivityTimestamp >= (view.inactivityTimeout * 1000)
                        if (inactive) {
                            view.pauseStudy()
                            // show inactivity timeout dialog
                            with(view) {
                                // The message is formatted with the timeout value.
                                val positiveButton = AlertDialog.Builder(context, R.style.AlertDialogPrimaryTheme)
                                        .setMessage(String.format(context.getString(2131886505), view.inactivityTimeout))
                                        .setPositiveButton(R.string.button_ok, NoOpDialogClickListener())
                                        .show()
                                        .getButton(AlertDialog.BUTTON_POSITIVE)
                                positiveButton.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        .apply {
                                            // Converts dp margins to pixels. At density 2.0 the
                                            // margins become 96, 48, 96 and 32 pixels (left, top,
                                            // right, bottom).
                                            val scale = context.resources.displayMetrics.density
                                            val buttonMargin48Dp = (48 * scale).toInt()
                                            val buttonMargin24Dp = (24 * scale).toInt()
                                            val buttonMargin16Dp = (16 * scale).toInt()
                                            setMargins(buttonMargin48Dp, buttonMargin24Dp, buttonMargin48Dp, buttonMargin16Dp)
                                            weight = 1f
                                            gravity = Gravity.CENTER
                                        }
                            }
                        }

                        // check next question
                        val questions = view.questionHelper.takeQuestionsAt(view.playback.getCurrentPosition())
                        // The question check still runs in the same pass even after the inactivity
                        // dialog has been shown.
                        if (questions != null) {
                            view.playback.setPlayWhenReady(false)
                            // The saved point is 1000 below the current getCurrentPosition()
                            // value and is keyed by the study identifier.
                            view.prefs.storeLong(String.format("study_paused_at_%s", view.study.identifier), view.playback.getCurrentPosition() - 1000)
                            // Sync is cancelled before the question appears, so the loop does not
                            // fire again while the question is open.
                            view.cancelSync()
                            view.showQuestion(0, questions)
                        }

                        // The check repeats every 500 ms while playback.isPlaying() holds. When it stops
                        // holding, the loop cancels sync itself.
                        delay(500)
                    }
                    view.cancelSync()
    }
}
