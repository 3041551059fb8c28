package app.eeg.booking

/**
 * State of the booking form: its two check boxes, whether the name (nameValid) and the rest of
 * the form (formValid) are valid, and the progress of the booking request.
 */
data class BookingState(
    val recordSession: Boolean = false,
    val agreeData: Boolean = false,
    val formValid: Boolean = false,
    val nameValid: Boolean = false,
    val event: BookingEvent = BookingEvent()
)
