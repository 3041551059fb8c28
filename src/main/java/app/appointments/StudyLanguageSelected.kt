package app.appointments

/**
 * Asks MainViewModel for a study in the subject's language.
 */
class StudyLanguageSelected(val studyIdentifier: String, val languageIdentifier: String)
