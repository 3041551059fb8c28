/*
 * Invoking this callback makes the held EegBookingView run submitBooking again.
 */
package app.eeg.booking

import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView

/**
 * The snackbar's Retry: sends the booking again.
 */
class RetryBookingAction(private val view: EegBookingView) : () -> Unit {
    override fun invoke() {
        view.submitBooking()
    }
}
