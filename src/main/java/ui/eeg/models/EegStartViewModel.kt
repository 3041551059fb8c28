/*
 * Turns screen events into repository requests for the EEG start screen. Each event launches a
 * main-thread coroutine that passes four things to launchSafely: a state-update action, the
 * repository call, a success handler and an error handler. The handlers write the results into
 * EegStartViewState, which the screen renders.
 */
package ui.eeg.models

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.Repository

/**
 * The initial state is built only from false and null values, so nothing counts as checked or
 * loaded yet.
 */
class EegStartViewModel(
    private val repository: Repository,
    @JvmField val prefs: SharedPreferences
) : BaseViewModel<EegStartViewState>(EegStartViewState(false, null, false, false, false, null, null, false, false, false)) {

    override fun handleEvent(event: Any?) {
        // Events of any other type fall through and are ignored.
        when (event) {
            is RequestEegQuota -> {
                viewModelScope.launch(Dispatchers.Main) {
                    launchSafely(
                        QuotaStateUpdateAction(this@EegStartViewModel),
                        repository.getQuota(event.languageIdentifier, event.gender),
                        OnQuotaSuccessHandler(this@EegStartViewModel),
                        OnQuotaErrorHandler(this@EegStartViewModel)
                    )
                }
            }

            is RequestAppointmentStatus -> {
                viewModelScope.launch(Dispatchers.Main) {
                    // The appointment status request and the cancel request share
                    // StatusStateUpdateAction.
                    launchSafely(
                        StatusStateUpdateAction(this@EegStartViewModel),
                        repository.getAppointment(event.personId),
                        OnAppointmentSuccessHandler(this@EegStartViewModel),
                        OnAppointmentErrorHandler(this@EegStartViewModel)
                    )
                }
            }

            is RequestCancelAppointment -> viewModelScope.launch(Dispatchers.Main) {
                // The cancel success handler also receives the personId, and failures go to the
                // general OnRequestErrorHandler instead of an appointment-specific one.
                launchSafely(
                    StatusStateUpdateAction(this@EegStartViewModel),
                    repository.cancelAppointment(event.personId),
                    OnCancelSuccessHandler(this@EegStartViewModel, event.personId),
                    OnRequestErrorHandler(this@EegStartViewModel)
                )
            }
        }
    }
}
