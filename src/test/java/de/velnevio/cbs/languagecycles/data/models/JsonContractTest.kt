/*
 * Checks the JSON shapes of Study, Question, Appointment, SubjectInfo and VsResult against a Moshi
 * built here with the OffsetDateTimeAdapter. Each test parses literal JSON or round-trips a value,
 * then compares using data-class equality, so every field takes part in the check.
 */
package de.velnevio.cbs.languagecycles.data.models

import android.app.Application
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.utils.moshi.OffsetDateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** The server's JSON read and written through Moshi as the app builds it (MoshiAdapterSwitchingProvider). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonContractTest {
    private val moshi = Moshi.Builder().add(OffsetDateTimeAdapter()).build()

    @Test
    fun studyWithQuestionsAndDefaults() {
        val study = moshi.adapter(Study::class.java).fromJson(
            """{"identifier":"sweetness-of-language","audioUrl":"http://h/a.mp3","audioFileSize":2048,
               "questions":[{"identifier":"q1","text":"Who?","timecode":30,"answers":[{"id":1,"identifier":"a1","text":"A","isCorrect":true}]}]}""")!!
        assertEquals(2048L, study.audioFileSize)
        assertEquals(30L, study.questions[0].timecode)
        assertEquals(Answer(1, "a1", "A", true), study.questions[0].answers[0])
        // absent keys take their defaults, an explicit null is refused
        assertEquals(Question("q2", "", 0L, listOf()), moshi.adapter(Question::class.java).fromJson("""{"identifier":"q2"}"""))
        assertThrows(JsonDataException::class.java) { moshi.adapter(Question::class.java).fromJson("""{"text":null}""") }
    }

    @Test
    fun appointmentDateKeepsItsOffset() {
        val adapter = moshi.adapter(Appointment::class.java)
        val appointment = adapter.fromJson("""{"id":7,"date":"2027-01-04T09:00:00+01:00","status":"pending"}""")!!
        // OffsetDateTime equality compares the offset as well, so the same instant read as 08:00Z
        // would not match.
        assertEquals(OffsetDateTime.of(2027, 1, 4, 9, 0, 0, 0, ZoneOffset.ofHours(1)), appointment.date)
        assertEquals(appointment, adapter.fromJson(adapter.toJson(appointment)))
        // Without a date, the read fails rather than producing an Appointment.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":7,"status":"pending"}""") }
    }

    @Test
    fun subjectInfoAndResultRoundTrip() {
        val info = SubjectInfo("p-1", "de", true, LocalDate.of(1990, 12, 30), "female", "left", "low", true)
        val infoAdapter = moshi.adapter(SubjectInfo::class.java)
        assertEquals(info, infoAdapter.fromJson(infoAdapter.toJson(info)))

        val data = VsResultData(mutableListOf(mutableListOf<Any>(Vs1DataPoint(5, 3))), mutableListOf(VsAnswer("q1", "a1")), studyStartedAt = "s")
        // The result data is stored as a JSON string inside VsResult, so it is encoded twice: once
        // into data and again with the whole result.
        val result = VsResult(personId = "p-1", personAge = 36, data = moshi.adapter(VsResultData::class.java).toJson(data))
        val json = moshi.adapter(VsResult::class.java).toJson(result)
        assertEquals(result, moshi.adapter(VsResult::class.java).fromJson(json))
        val back = moshi.adapter(VsResultData::class.java).fromJson(result.data)!!
        assertEquals(listOf(VsAnswer("q1", "a1")), back.answers)
        // Read back, the untyped inner list holds a Map, not a Vs1DataPoint, and Moshi gives its
        // numbers as Double: Vs1DataPoint(5, 3) returns as {t=5.0, v=3.0}.
        assertEquals(mapOf("t" to 5.0, "v" to 3.0), back.dataPoints[0][0])
    }
}
