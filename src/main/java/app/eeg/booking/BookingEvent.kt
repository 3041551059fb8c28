package app.eeg.booking

/**
 * Progress of the booking request: running, done, or failed with error.
 */
data class BookingEvent(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Throwable? = null
)
