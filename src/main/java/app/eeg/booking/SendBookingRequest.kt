/*
 * Books one appointment through the repository and reports progress as BookingEvents on the view
 * model. It reports loading first, then either success or the caught error, and pushes each with
 * notifyState. Each step replaces the whole event, so flags from an earlier event never carry
 * over.
 */
package app.eeg.booking

import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData

class SendBookingRequest(
    private val viewModel: EegBookingViewModel,
    private val appointmentId: Int,
    private val bookingData: AppointmentBookingData,
) {

    suspend fun send() {
        // The bookAppointment argument is evaluated before launchSafely is entered.
        viewModel.launchSafely(
            {
                // Clearing error here keeps a retry from re-showing the previous error
                // while loading.
                viewModel.value =
                    viewModel.value.copy(event = BookingEvent(isLoading = true, error = null))
                viewModel.notifyState(viewModel.value)
            },
            viewModel.repository.bookAppointment(appointmentId, bookingData),
            {
                // isSuccess makes BookingStateObserver save the appointment, schedule the reminder
                // and navigate.
                viewModel.value =
                    viewModel.value.copy(event = BookingEvent(isLoading = false, isSuccess = true))
                viewModel.notifyState(viewModel.value)
            },
            { e ->
                viewModel.value =
                    viewModel.value.copy(event = BookingEvent(isLoading = false, error = e))
                viewModel.notifyState(viewModel.value)
            },
        )
    }
}
