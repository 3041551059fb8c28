package app.appointments

import de.velnevio.cbs.languagecycles.data.models.VsResult

/**
 * Asks MainViewModel to upload the result of a finished study.
 */
class ResultSubmitted(val studyIdentifier: String, val vsResult: VsResult)
