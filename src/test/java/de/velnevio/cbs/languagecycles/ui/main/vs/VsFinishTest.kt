/*
 * Checks the end of a VS study and what follows it: a full slider-study run ending on the finish
 * screen, the uploaded result compared with the local log, and the study and appointment reminders
 * with their notification taps. A last test checks how StudyResultsWriter turns a hand-written log
 * into result data. ClockPacedAudioTrack makes the audio advance with Robolectric's clock, so
 * questions come at their timecodes as the clock moves. continueToPlayer and answerQuestion come
 * from the player tests' file.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.currentFragment
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo
import de.velnevio.cbs.languagecycles.data.models.Vs1DataPoint
import de.velnevio.cbs.languagecycles.data.models.Vs2DataPoint
import de.velnevio.cbs.languagecycles.data.models.VsAnswer
import de.velnevio.cbs.languagecycles.data.models.VsResultData
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment
import de.velnevio.cbs.languagecycles.utils.AppointmentReminderNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.StudyNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.moshi.OffsetDateTimeAdapter
import de.velnevio.cbs.languagecycles.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import results.StudyResultsWriter
import java.io.File

/** VS finish (issue 13): the result upload, the finish screen's reminder and both reminders with their taps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockPacedAudioTrack::class])
class VsFinishTest {
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * OffsetDateTimeAdapter is registered so the date-time fields of the stored and uploaded JSON
     * can be parsed.
     */
    private val moshi = Moshi.Builder().add(OffsetDateTimeAdapter()).build()

    @Test
    fun finishedStudyIsUploadedAndSetsTheReminder() {
        val activity = startMainActivity()
        // the conditions accepted as ConditionsView stores it
        prefs.edit().putBoolean("sweetness-of-language", true).commit()
        // The cast fails if the conditions screen opens instead of the player, which is why
        // acceptance is stored first.
        val player = continueToPlayer(activity, "sweetness-of-language") as Vs1PlayerFragment

        // the three questions at their timecodes, then the end of the audio finishes the study
        player.requireView().findViewById<Button>(R.id.start_play).performClick()
        // A null text matches any question; every question is answered with its second row.
        repeat(3) { answerQuestion(null, 1) }
        waitFor { currentFragment(activity) is VsFinishFragment }
        // The upload flag is waited for separately, because reaching the finish screen does not
        // show that the upload is done.
        waitFor { prefs.getBoolean("study_result_uploaded_sweetness-of-language", false) }

        // single() fails if the server received no result or more than one for this study.
        val result = studyServer.server.results("sweetness-of-language").single()
        val info = moshi.adapter(SubjectInfo::class.java).fromJson(prefs.getString("key_subject_info", null)!!)!!
        assertEquals(info.personUuid, result["personId"])
        assertEquals(true, result["isViableResult"])
        // Answer lines in the local log are split on the separator; the first part, the marker, is
        // dropped and the other two become question and answer.
        val recorded = File(activity.filesDir, "study_results/sweetness-of-language.txt").readLines()
            .filter { it.startsWith("#A") }.map { it.split("*=#=*").let { (_, q, a) -> VsAnswer(q, a) } }
        assertEquals(3, recorded.size)
        // The server's "data" field holds a JSON string, which is decoded again here.
        assertEquals(recorded, moshi.adapter(VsResultData::class.java).fromJson(result["data"] as String)!!.answers)
        assertTrue(prefs.getBoolean("study_completed_sweetness-of-language", false))

        // check-your-cycles is still open: the reminder is set
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(StudyNotificationAlarmReceiver::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun studyReminderIsPostedUntilBothStudiesAreDone() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        val alarm = Intent(app, StudyNotificationAlarmReceiver::class.java)
        // With only one study completed, the receiver posts the study reminder under id 101.
        prefs.edit().putBoolean("study_completed_sweetness-of-language", true).commit()
        StudyNotificationAlarmReceiver().onReceive(app, alarm)
        assertEquals(app.getString(R.string.studyMessage),
            notifications.getNotification(101).extras.getString(Notification.EXTRA_TITLE))
        assertOpensLaunchActivity(notifications.getNotification(101))

        // Cleared first, so a count of 0 afterwards shows that no new notification was posted.
        manager.cancelAll()
        prefs.edit().putBoolean("study_completed_check-your-cycles", true).commit()
        StudyNotificationAlarmReceiver().onReceive(app, alarm)
        assertEquals(0, notifications.size())
    }

    @Test
    fun appointmentReminderIsPostedWhenItsAlarmFires() {
        // the alarm is delivered as Android does: to the receiver the manifest names
        app.sendBroadcast(Intent(app, AppointmentReminderNotificationAlarmReceiver::class.java))
        ShadowLooper.idleMainLooper()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(103)
        assertEquals(app.getString(R.string.appointmentMessage), notification.extras.getString(Notification.EXTRA_TITLE))
        assertOpensLaunchActivity(notification)
    }

    /** Taps the notification: its content intent opens LaunchActivity. */
    private fun assertOpensLaunchActivity(notification: Notification) {
        // Firing the PendingIntent makes Robolectric record the started activity on the
        // application.
        notification.contentIntent.send()
        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun resultsLogBecomesResultData() {
        // The start time is stored as a string and should come back unchanged in studyStartedAt.
        prefs.edit().putString("study_started_at", "2025-03-03T10:00:00+01:00").commit()
        File(app.filesDir, "study_results").mkdirs()
        // slider points, a pause, an answer and points after the resume; taps carry no value
        File(app.filesDir, "study_results/sweetness-of-language.txt")
            .writeText("#V,1000,40\n#V,1500,60\n#P\n#A*=#=*sol-q1*=#=*sol-q1-a2\n#V,9000,10\n")
        // A cycles line carries only a time, so it becomes Vs2DataPoint(2500).
        File(app.filesDir, "study_results/check-your-cycles.txt").writeText("#V,2500\n")

        val slider = StudyResultsWriter(app, prefs, "sweetness-of-language").getResultData()
        assertEquals(listOf(listOf(Vs1DataPoint(1000, 40), Vs1DataPoint(1500, 60)), listOf(Vs1DataPoint(9000, 10))), slider.dataPoints)
        assertEquals(listOf(VsAnswer("sol-q1", "sol-q1-a2")), slider.answers)
        assertEquals("2025-03-03T10:00:00+01:00", slider.studyStartedAt)
        assertEquals(listOf(listOf(Vs2DataPoint(2500))), StudyResultsWriter(app, prefs, "check-your-cycles").getResultData().dataPoints)
    }
}
