package studyhelper

/**
 * The player views' results writer, under the name the Kotlin views use.
 */
typealias StudyHelper = results.StudyResultsWriter
