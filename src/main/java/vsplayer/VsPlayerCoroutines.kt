package vsplayer

import app.vsplayer.PostNextQuestionAction
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView

/**
 * Resumes playback 500 ms after the last question was answered and starts the sync job.
 */
suspend fun VsPlayerBaseView.postNextQuestionAction() = PostNextQuestionAction(this)()

/**
 * The sync job of [PostNextQuestionAction], run by the player when it resumes.
 */
suspend fun VsPlayerBaseView.timerCoroutine() = PostNextQuestionAction(this).timerCoroutine()
