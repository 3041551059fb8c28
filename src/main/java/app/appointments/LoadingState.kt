package app.appointments

/**
 * State of a study result upload: running, failed with error, or done for processedStudy.
 */
data class LoadingState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val processedStudy: String? = null
)
