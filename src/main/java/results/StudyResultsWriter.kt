/*
 * Records one study's events to a text file and reads them back. addEvent appends raw bytes
 * through outputStream, and getResultData later parses the same file line by line into
 * VsResultData. outputStream must be set before addEvent or close is called, and getResultData
 * expects the file to exist.
 */
package results

import android.content.Context
import android.content.SharedPreferences
import de.velnevio.cbs.languagecycles.data.models.Vs1DataPoint
import de.velnevio.cbs.languagecycles.data.models.Vs2DataPoint
import de.velnevio.cbs.languagecycles.data.models.VsAnswer
import de.velnevio.cbs.languagecycles.data.models.VsResultData
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the events of one study as lines in filesDir/study_results/[fileName]; the player opens
 * [outputStream] there in append mode once the study is loaded. The lines are "#V,<ms>,<progress>"
 * (slider), "#V,<ms>" (tap), "#P" (pause) and "#A*=#=*<question>*=#=*<answer>".
 */
class StudyResultsWriter(
    @JvmField val context: Context,
    private val prefs: SharedPreferences,
    studyIdentifier: String
) {
    @JvmField
    val fileName = "$studyIdentifier.txt"

    lateinit var outputStream: FileOutputStream

    fun addEvent(line: String) {
        // No separator is added, so each event must carry its own line break for getResultData to
        // see it as a separate line.
        outputStream.write(line.toByteArray())
    }

    fun close() = outputStream.close()

    /**
     * The recorded events as sent to the server: each pause starts a new segment of data points.
     */
    fun getResultData(): VsResultData {
        val data = VsResultData(studyStartedAt = prefs.getString("study_started_at", null) ?: "")
        File(File(context.filesDir, "study_results"), fileName).forEachLine { line ->
            when {
                line.startsWith("#A") -> {
                    // Needs at least two separators; an answer line with fewer fails the
                    // destructuring.
                    val (_, question, answer) = line.split("*=#=*")
                    data.answers.add(VsAnswer(question, answer))
                }
                line.startsWith("#P") -> data.addDataPointSegment()
                line.startsWith("#V") -> {
                    val values = line.split(',')
                    // For example, #V,1200,57 has three parts and gives Vs1DataPoint(1200, 57),
                    // while #V,1200 gives Vs2DataPoint(1200).
                    data.addDataPoint(
                        if (values.size > 2) Vs1DataPoint(values[1].toLong(), values[2].toInt())
                        else Vs2DataPoint(values[1].toLong())
                    )
                }
            }
        }
        return data
    }
}
