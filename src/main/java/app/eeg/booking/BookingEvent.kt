package app.eeg.booking

/**
 * Progress of the booking request: running, done, or failed with errorMessage.
 */
data class BookingEvent(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: Throwable? = null
)
