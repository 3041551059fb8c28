package app.appointments

import de.velnevio.cbs.languagecycles.data.models.Study

/**
 * Load state of the study: a loading flag, an error and the loaded study.
 */
data class ResourceState(
    val isLoading: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val study: Study? = null
) {
    // Java callers' form: each set bit of mask takes that argument's default instead.
    constructor(isLoading: Boolean, error: Throwable?, study: Study?, mask: Int) : this(
        if (mask and 1 != 0) false else isLoading,
        if (mask and 2 != 0) null else error,
        if (mask and 4 != 0) null else study
    )
}
