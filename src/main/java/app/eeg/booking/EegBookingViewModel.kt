/*
 * Keeps the booking screen's BookingState. updateForm turns the form's inputs into validity flags,
 * and sendBookingRequest hands the request to SendBookingRequest inside the view model's coroutine
 * scope. The repository is exposed as a public property.
 */
package app.eeg.booking

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.Repository

class EegBookingViewModel(
    val repository: Repository
) : BaseViewModel<BookingState>(BookingState()) {

    /**
     * Books the appointment; progress and result are published as the state's event.
     */
    fun sendBookingRequest(appointmentId: Int, bookingData: AppointmentBookingData) {
        // Runs on the main dispatcher within viewModelScope, so the work is cancelled once the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            SendBookingRequest(this@EegBookingViewModel, appointmentId, bookingData).send()
        }
    }

    /**
     * Takes the form's fields and check boxes and publishes whether they are valid: the name must
     * not be blank, the e-mail address must be one, and the data agreement must be given. The
     * phone number is optional.
     */
    fun updateForm(
        name: String,
        email: String,
        recordSession: Boolean = value.recordSession,
        agreeData: Boolean = value.agreeData
    ) {
        // The defaults read the current state at call time, so a caller that changes one check box
        // keeps the other as it is.
        updateState {
            copy(
                recordSession = recordSession,
                agreeData = agreeData,
                nameValid = name.isNotBlank(),
                formValid = agreeData && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            )
        }
    }
}
