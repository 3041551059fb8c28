/*
 * Sets up the start screen for the study named in the fragment's study_identifier argument. It may
 * redirect to a finish screen, then fills the toolbar, a list of description blocks with an audio
 * download section, and the start button. Download state lives in VsStartViewModel and study data
 * in MainViewModel, and renderers subscribed to both at the end of setUp call back into
 * startDownload and markAudioAvailable. A download starts only after the user taps download, which
 * sets userTriggeredDownload. startDownload then starts FileDownloadService, registers one
 * DownloadStatusReceiver and clears the flag, and ON_PAUSE unregisters the receiver.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.start

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import app.appointments.MainViewModel
import app.appointments.StudyLanguageSelected
import app.audiodownload.DownloadStatusReceiver
import app.audiodownload.VsStartStudyRenderer
import app.audiodownload.VsStartStateRenderer
import app.audiodownload.VsStartViewModel
import app.audiodownload.audioDownload
import databinding.FragmentVsStartBinding
import navigation.NavigationHelper
import androidx.media3.exoplayer.ExoPlayer
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ui.eeg.models.textDescription
import ui.eeg.models.textDescriptionWithLinks
import java.io.File
import java.util.Locale
import javax.inject.Inject

class VsStartView @Inject constructor(
    @JvmField val fragment: VsStartFragment,
    private val prefs: SharedPreferences,
    @JvmField val downloadStore: VsStartViewModel,
    private val player: ExoPlayer
) : BaseView<FragmentVsStartBinding>() {
    /**
     * This is the same activity-held MainViewModel the finish screen uses; reading it at
     * construction needs the fragment already attached to a MainActivity.
     */
    @JvmField val studyStore: MainViewModel = (fragment.activity as MainActivity).viewModel

    /**
     * The receiver is non-null only between the first download start and the next pause, which
     * keeps it from being registered twice.
     */
    private var downloadReceiver: DownloadStatusReceiver? = null
    private lateinit var studyIdentifier: String

    override fun setUp() {
        // Ensure arguments are valid
        studyIdentifier = fragment.arguments?.getString("study_identifier", null) ?: run {
            fragment.findNavController().navigateUp()
            return
        }

        // Finish intervention redirect
        val studyStartedAt = prefs.getString("study_started_at", null)?.let {
            OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        val studyStartedName = prefs.getString("study_started_name", "") ?: ""
        // A study that was started (start time and name saved) but not yet marked completed sends
        // the user straight to that study's finish screen, and setUp still continues afterwards.
        // Names matching neither branch cause no redirect.
        if (studyStartedAt != null && studyStartedName.isNotEmpty()
            && !prefs.getBoolean(
                String.format("study_completed_%s", studyStartedName), false
            )
        ) {
            when (studyStartedName) {
                "sweetness-of-language" ->
                    NavigationHelper.navigate(fragment.findNavController(), R.id.action_main_to_vs_finish_sl)
                "check-your-cycles" ->
                    NavigationHelper.navigate(fragment.findNavController(), R.id.action_main_to_vs_finish_df)
            }
        }

        // Toolbar
        with(binding.toolbar.contentView as Toolbar) {
            navigationIcon = ContextCompat.getDrawable(this@VsStartView.context, R.drawable.ic_back)
            navigationIcon?.setTint(ContextCompat.getColor(this@VsStartView.context, R.color.primary))
            setNavigationOnClickListener { fragment.requireActivity().onBackPressed() }
        }
        binding.toolbar.titleText.text = when (studyIdentifier) {
            "sweetness-of-language" -> context.getString(R.string.vs_title_sl)
            "check-your-cycles" -> context.getString(R.string.vs_title_df)
            else -> ""
        }

        // List
        binding.content.models {
            textDescription {
                id("intro")
                description(context.getString(R.string.vs_intro))
            }
            textDescription {
                id("science")
                description(context.getString(R.string.vs_science))
            }
            textDescription {
                id("execution")
                description(
                    when (studyIdentifier) {
                        "sweetness-of-language" -> context.getString(R.string.vs_execution_sl)
                        "check-your-cycles" -> context.getString(R.string.vs_execution_df)
                        else -> ""
                    }
                )
            }
            textDescription {
                id("risk")
                description(context.getString(R.string.vs_participation_risk))
            }
            textDescription {
                id("revoke")
                description(context.getString(R.string.vs_revoke_opt_out))
            }
            textDescriptionWithLinks {
                idStudyLeader()
                description(context.getString(R.string.vs_data_privacy_statement))
            }
            textDescription {
                id("preparation")
                description(context.getString(R.string.vs_preparation))
            }
            // The audio section's locale follows the app language preference: de gives
            // Locale.GERMANY, and any other value or no value gives Locale.US.
            val locale = when (prefs.getString("key_app_language", null) ?: "en") {
                "de" -> Locale.GERMANY
                else -> Locale.US
            }
            // test download audio file
            audioDownload {
                setAudioFileSectionId()
                // The tap only raises the flag; startDownload acts only when this flag is set.
                setOnDownloadClick {
                    downloadStore.reduce { it.copy(userTriggeredDownload = true) }
                }
                setLocale(locale)
                setLoading(downloadStore.state.downloading)
                setFinished(downloadStore.state.downloadFinished)
                // The size shown is 0 while no study is loaded.
                setFileSize(studyStore.state.studyState.study?.audioFileSize ?: 0L)
                setOnTestVolumeClick {
                    fragment.findNavController().navigate(
                        R.id.action_vs_start_to_audio_test,
                        bundleOf("audio_test_enabled" to true)
                    )
                }
            }
            textDescription {
                id("consent-info")
                description(context.getString(R.string.audio_consent_info))
            }
        }

        // FAB
        binding.button.setOnClickListener {
            // check-your-cycles goes directly to the player destination, while every other
            // identifier goes through EEG calibration first.
            fragment.findNavController()
                .navigate(if (studyIdentifier == "check-your-cycles") R.id.vs2PlayerFragment else R.id.action_vs_start_to_eeg_calibration)
        }

        // Load study audio file list
        loadStudy()

        // Register download status renderer
        downloadStore.subscribe(fragment.viewLifecycleOwner.lifecycle, VsStartStateRenderer(this))

        // Register study store renderer
        studyStore.subscribe(fragment.viewLifecycleOwner.lifecycle, VsStartStudyRenderer(this))
    }

    private fun startDownload(url: String) {
        // This guard keeps a render from starting the service again: it proceeds only after a user
        // tap, and the reduce at the end clears the flag and marks the download as running.
        if (downloadStore.state.userTriggeredDownload) {
            val intent = Intent(context, FileDownloadService::class.java).apply {
                putExtra("arg_file_url", url)
            }
            context.startService(intent)

            // One receiver is registered for both the failed and finished broadcasts, and later
            // calls reuse it until pause clears it.
            if (downloadReceiver == null) {
                downloadReceiver = DownloadStatusReceiver(this).also { recv ->
                    val filter = IntentFilter().apply {
                        addAction("de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FAILED")
                        addAction("de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FINISHED")
                    }

                    context.registerReceiver(recv, filter)
                }
            }

            downloadStore.reduce { it.copy(userTriggeredDownload = false, downloading = true) }
        }
    }

    private fun markAudioAvailable(url: String) {
        val dir = File(context.filesDir, "study_audio_files")
        // The local name is the last path segment of the URL, e.g. a/b/track.mp3 maps to
        // study_audio_files/track.mp3 inside filesDir.
        val filename = url.split('/').last()
        val file = File(dir, filename)

        // Only an existing file switches the state to finished; otherwise the state is left
        // unchanged.
        if (file.exists()) {
            downloadStore.reduce { it.copy(downloading = false, downloadFinished = true) }
        }
    }

    fun loadStudy() {
        // Dispatches the selection for this study with the subject's primary language, or an empty
        // string when none is known.
        val studyLanguage = studyStore.state.subjectInfo?.primaryLanguage ?: ""
        studyStore.dispatch(StudyLanguageSelected(studyIdentifier, studyLanguage))
    }

    /**
     * This runs only if the object is observing a lifecycle; it unregisters the download receiver
     * and resets the field so the next download registers a fresh one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        downloadReceiver?.let { context.unregisterReceiver(it) }
        downloadReceiver = null
    }

    companion object {
        // The renderers and the receiver call these on the view they were given.
        @JvmStatic
        fun markAudioAvailable(view: VsStartView, url: String) = view.markAudioAvailable(url)

        @JvmStatic
        fun startDownload(view: VsStartView, url: String) = view.startDownload(url)
    }
}
