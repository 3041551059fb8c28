/*
 * A single shared object serves as a no-argument callback; invoking it changes nothing.
 */
package app.eeg.booking

/**
 * The snackbar's dismissal: nothing to do, the form stays as it is.
 */
object DismissBookingAction : () -> Unit {
    override fun invoke() {
    }
}
