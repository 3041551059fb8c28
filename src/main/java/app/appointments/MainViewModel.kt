package app.appointments

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import de.velnevio.cbs.languagecycles.data.models.VsResult
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import extensions.putFlag
import app.data.Repository

/**
 * Turns screen actions into repository calls and publishes their progress and results through
 * MainState.
 */
class MainViewModel(
    /**
     * [Repository] - The repository that loads studies and uploads study results.
     */
    private val repository: Repository,

    /**
     * [SharedPreferences] to remember which study results have been uploaded
     */
    @JvmField val prefs: SharedPreferences
) : BaseViewModel<MainState>(MainState()) {


    /**
     * Action types other than the three matched below fall through and are ignored.
     */
    override fun handleEvent(action: Any?) {
        when (action) {
            is AppointmentsRequested -> requestAppointments()

            is StudyLanguageSelected ->  requestStudy(
                action.studyIdentifier,
                action.languageIdentifier
            )
            is ResultSubmitted -> viewModelScope.launch(Dispatchers.Main) {
                sendStudyResult(
                    studyIdentifier = action.studyIdentifier,
                    vsResult = action.vsResult
                )
            }
        }
    }

    /**
     *  Loads the free appointments.
     */
    private fun requestAppointments() {
        viewModelScope.launch(Dispatchers.Main) {
            launchSafely(
                StartLoadingAction(this@MainViewModel),
                action = repository.getStudies(),
                onSuccess = GroupAppointmentsIntoWeeksAction(this@MainViewModel),
                onError = SetErrorAction(this@MainViewModel)
            )
        }
    }

    // Loads the selected study in the selected language
    private fun requestStudy(studyId : String, languageId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            launchSafely(
                ShowLoadingAction(this@MainViewModel),
                action = repository.getStudy(studyId, languageId),
                // keep the requested study identifier on the loaded study
                onSuccess = {
                    updateState {
                        // studyState is replaced with a fresh ResourceState, so any earlier study
                        // or error held there is dropped.
                        copy(
                            studyState = ResourceState(
                                isLoading = false,
                                study = it.copy(identifier = studyId)
                            )
                        )
                    }
                },
                onError = ResetAndSetErrorAction(this@MainViewModel)
            )
        }
    }

    private fun sendStudyResult(studyIdentifier: String, vsResult : VsResult) {

        viewModelScope.launch(Dispatchers.Main) {
            launchSafely(
                // Before loading -> Loading indicator
                {
                    updateState {
                        copy(submissionState = LoadingState(isLoading = true))
                    }
                },
                repository.sendStudyResult(studyIdentifier, vsResult),
                // On success -> disable loading, indicate that the study result has been sent
                {
                    // The study is marked as uploaded only in this success callback, so a failed
                    // send leaves no mark and the study still counts as not uploaded. Each study
                    // gets its own flag, keyed as study_result_uploaded_ followed by its
                    // identifier.
                    updateState {
                        copy(submissionState = LoadingState(isLoading = false, processedStudy = studyIdentifier))
                    }
                    // Remember that this study result has been uploaded
                    prefs.putFlag("study_result_uploaded_%s".format(studyIdentifier))
                },
                // on error -> done loading, store error
                { t ->
                    updateState {
                        // processedStudy keeps its default here, so only a successful send names
                        // the study as processed.
                        copy(submissionState = LoadingState(isLoading = false, error = t))
                    }
                }
            )
        }

    }
}
