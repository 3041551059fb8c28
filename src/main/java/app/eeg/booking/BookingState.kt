package app.eeg.booking

/**
 * State of the booking form: its two check boxes, whether the name (codeValid) and the rest of
 * the form (formValid) are valid, and the progress of the booking request.
 */
data class BookingState(
    val recordSession: Boolean = false,
    val agreeData: Boolean = false,
    val formValid: Boolean = false,
    val codeValid: Boolean = false,
    val event: BookingEvent = BookingEvent()
)
