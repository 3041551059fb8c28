/*
 * Runs a study session on the player screen. setUp makes sure a study is loaded, either restoring
 * it from a stored study name or leaving the screen, and then subscribes StudyLoadedCallback.
 * pauseStudy and resumeStudy stop and restart the player and the timer coroutine, and they save
 * the pause position in SharedPreferences under a key built from the study identifier.
 * showQuestion opens one non-cancelable dialog per question index; past the last index it either
 * finishes or posts the next-question action. finishStudy serializes the results with Moshi,
 * submits them, navigates to the score screen and marks the study completed, at most once per
 * instance.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import app.databinding.PlayerFragmentBinding
import dates.toAge
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.data.models.Question
import de.velnevio.cbs.languagecycles.data.models.Study
import de.velnevio.cbs.languagecycles.data.models.VsResult
import de.velnevio.cbs.languagecycles.data.models.VsResultData
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.VerticalEpoxyRecyclerView
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import de.velnevio.cbs.languagecycles.utils.epoxy.requestModelRebuild
import extensions.navigateSafely
import extensions.putFlag
import extensions.removeKey
import extensions.setDimmed
import extensions.storeLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.appointments.ResultSubmitted
import app.appointments.StudyLanguageSelected
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import results.StudyResultsWriter
import time.TimeProvider
import app.vsplayer.AnswerModelsBuilder
import app.vsplayer.AnswerSelectClickListener
import app.vsplayer.StudyLoadedCallback
import app.vsplayer.StudyQuestionScheduler
import app.vsplayer.VsPlayerControlClickListener
import app.vsplayer.VsPlayerPlayerListener
import app.vsplayer.VsPlayerViewModel
import vsplayer.postNextQuestionAction
import vsplayer.timerCoroutine

open class VsPlayerBaseView(
    @JvmField val fragment: Fragment,
    @JvmField val prefs: SharedPreferences,
    val moshi: Moshi,
    playback: ExoPlayer,
    val playerViewModel: VsPlayerViewModel
) : BaseView<PlayerFragmentBinding>() {
    /**
     * Exposed as the Player interface; every call in this class uses only Player methods.
     */
    @JvmField val playback: Player = playback

    @JvmField var inactivityTimeout: Long = 0L


    /**
     * Must be assigned before pauseStudy runs while playback is playing, since that path reads it.
     */
    lateinit var questionHelper: StudyQuestionScheduler

    /**
     * Must be assigned before events are logged or finishStudy runs; otherwise the lateinit access
     * throws.
     */
    lateinit var resultsWriter: StudyResultsWriter

    /**
     * Null means no timer coroutine is running; resumeStudy checks this so it starts at most one.
     */
    var syncJob: Job? = null

    /**
     * Evaluated during construction, so the fragment must already be attached to a MainActivity or
     * the cast throws.
     */
    val mainViewModel = (fragment.activity as MainActivity).viewModel

    lateinit var study: Study

    @JvmField var dialog: AlertDialog? = null

    override fun setUp() {
        binding.linearLayout.setOnClickListener(VsPlayerControlClickListener(this, 0))

        // With no study in state, the stored study name and the subject's primary language are
        // both needed to reselect it.
        if (mainViewModel.value.studyState.study == null) {
            val studyId = prefs.getString("study_started_name", null)
            val language = mainViewModel.value.subjectInfo?.primaryLanguage

            if (studyId != null && language != null) {
                mainViewModel.dispatch(StudyLanguageSelected(studyId, language))
            } else {
                // Passing false keeps the given destination on the back stack and pops everything
                // above it.
                fragment.findNavController().popBackStack(2131362592, false)

                // Returning skips the subscription below, because no study can load.
                return
            }
        }

        // Bound to the view lifecycle, so the callback stops when the fragment's view is
        // destroyed.
        mainViewModel.subscribe(fragment.viewLifecycleOwner.lifecycle,
            StudyLoadedCallback(this))
    }

    @JvmField var completeOnAnswer = false

    fun showQuestion(questionIndex: Int, questions: List<Question>) {
        // An index at or past the list size means every question was shown, for example index 3
        // with 3 questions.
        if (questionIndex >= questions.size) {
            if (completeOnAnswer) {
                finishStudy()
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    postNextQuestionAction()
                }
            }

            return
        }

        // A mutable holder shared by the answer list builder and the submit listener; -1 stands
        // for no selection yet.
        val selectedAnswer = Ref.IntRef()
        selectedAnswer.element = -1

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_vs_question, null, false)
        view.findViewById<TextView>(R.id.questionText).text = questions[questionIndex].text
        val buttonView = view.findViewById<Button>(R.id.buttonSubmit)
        // Submit starts disabled and dimmed; the button is handed to AnswerModelsBuilder together
        // with the shared selection.
        buttonView.isEnabled = false
        buttonView.setDimmed(true)

        val listView = view.findViewById<VerticalEpoxyRecyclerView>(R.id.listView)

        if (listView != null) {
            listView.setController(models(AnswerModelsBuilder(questions,
                questionIndex, selectedAnswer, listView, buttonView)))

            listView.requestModelRebuild()
        }

        view.findViewById<Button>(R.id.buttonSubmit).setOnClickListener(
            AnswerSelectClickListener(
                questions, questionIndex, selectedAnswer, this
            )
        )

        // A non-cancelable dialog cannot be dismissed by back or an outside tap; the reference is
        // kept in dialog.
        AlertDialog.Builder(context, R.style.AlertDialogPrimaryTheme)
            .setTitle(context.getString(R.string.vs_next_question))
            .setView(view)
            .setCancelable(false)
            .show()
            .also {
                dialog = it
            }
    }


    fun pauseStudy() {
        // Cancelled first, so the timer stops even when playback was already paused.
        cancelSync()

        val playback = playback

        if (playback.isPlaying()) {
            resultsWriter.addEvent("#P\n")

            playerViewModel.value =
                playerViewModel.value.copy(
                    pausedAt = playback.getCurrentPosition(),
                    pausedTimestamp = TimeProvider.now()
                )

            playback.setPlayWhenReady(false)

            // store last playback timestamp
            prefs.storeLong("study_paused_at_${study.identifier}", playback.getCurrentPosition())

            // store last question timestamp
            val questionHelper = questionHelper
            // Saved through the helper's own prefs under its identifier, together with its next
            // question timecode.
            questionHelper.prefs.storeLong("study_last_question_at_${questionHelper.identifier}", questionHelper.nextQuestionTimecode)
        }
    }

    fun resumeStudy() {
        val pausedAt = prefs.getLong("study_paused_at_${study.identifier}", 0L)
        val playback = playback

        // resume 10 seconds before the stored position
        if (pausedAt > 10000L) {
            // For example, pausedAt 25000 seeks to 15000, pausedAt 8000 seeks to 0, and no stored
            // value reads as 0 and also seeks to 0.
            playback.seekTo(pausedAt - 10000)
        } else {
            playback.seekTo(0L)
        }

        playback.setPlayWhenReady(true)

        playerViewModel.updateLastActivity(playback.getCurrentPosition())

        if (syncJob == null) {
            syncJob = GlobalScope.launch(Dispatchers.Main) {
                timerCoroutine()
            }
        }
    }

    fun cancelSync() {
        syncJob?.cancel()
        syncJob = null
    }

    var completed = false

    fun finishStudy() {
        // Guards against a second submission and navigation if completion is triggered again.
        if (completed) return

        completed = true

        // Without subjectInfo nothing is submitted, but navigation and the completion flags below
        // still happen.
        mainViewModel.value.subjectInfo?.let { info ->
            // submit VS results
            val results = resultsWriter.getResultData()

            val adapter = moshi.adapter(VsResultData::class.java)
            val serializedResults = adapter.toJson(results)

            // The second-to-last field is true for ages up to and including 35, for example 35
            // gives true and 36 gives false.
            mainViewModel.dispatch(ResultSubmitted(study.identifier, VsResult(
                    info.personUuid,
                    info.primaryLanguage,
                    info.multipleLanguages,
                    info.birthdate.toAge(),
                    info.gender,
                    info.handedness,
                    info.storyKnowledge,
                    info.birthdate.toAge() <= 35,
                    serializedResults
            )))
        }

        // Any other identifier navigates nowhere.
        when (study.identifier) {
            "sweetness-of-language" -> {
                fragment.findNavController()
                        .navigateSafely(R.id.action_vs1Player_to_vsScoreFragment)
            }
            "check-your-cycles" -> {
                fragment.findNavController()
                        .navigateSafely(R.id.action_vs2Player_to_vsScoreFragment)
            }
        }

        prefs.putFlag("study_completed_${study.identifier}")
        // Removing the pause position makes a later resumeStudy read the default 0 and start from
        // the beginning.
        prefs.removeKey("study_paused_at_${study.identifier}")
    }

    /**
     * Runs pauseStudy when an observed lifecycle reaches ON_PAUSE, so leaving the screen stores
     * the position.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseStudy()
    }

    @JvmField val playerListener = VsPlayerPlayerListener(this)
}
