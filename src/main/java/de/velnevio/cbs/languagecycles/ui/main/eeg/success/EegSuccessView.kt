/*
 * Schedules a reminder from a booked appointment stored as JSON in shared preferences, and wires
 * the button to go back. If the key is absent or the JSON parses to null, no alarm is set.
 * Otherwise a wake-up alarm broadcasts to StudyNotificationAlarmReceiver at 09:00 seven days
 * before the appointment date.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.success

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.navigation.fragment.findNavController
import app.databinding.EegSuccessBinding
import org.threeten.bp.LocalDateTime
import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.utils.StudyNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import com.squareup.moshi.Moshi
import org.threeten.bp.temporal.ChronoUnit

class EegSuccessView(
    val fragment: EegSuccessFragment,
    val prefs: SharedPreferences,
    val moshi: Moshi
) : BaseView<EegSuccessBinding>() {

    override fun setUp() {
        // Moshi's fromJson throws on malformed JSON, so bad stored data fails setUp instead of
        // being skipped.
        val adapter = moshi.adapter(Appointment::class.java)
        prefs.getString("key_booked_appointment", null)?.let {
            val appointment = adapter.fromJson(it)
            appointment?.let {
                val alarmIntent =
                    Intent(
                        context,
                        StudyNotificationAlarmReceiver::class.java
                    )
                // Request code 102 with the same intent yields a matching PendingIntent. Setting
                // the alarm again on a later setUp replaces the earlier alarm rather than adding
                // one.
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    context, 102, alarmIntent, PendingIntent.FLAG_IMMUTABLE
                )

                // An appointment at 14:30 on some day gives a reminder at 09:00:00 seven days
                // earlier. Nanoseconds are not cleared.
                val reminderTime = it.date
                    .minusDays(7)
                    .withHour(9)
                    .withMinute(0)
                    .withSecond(0)

                // The wall-clock gap is added to the elapsed-realtime clock. A reminder three days
                // ahead gives elapsedRealtime + 259,200,000 ms. A reminder already past gives a
                // negative gap, so the alarm time lies in the past and AlarmManager fires it
                // promptly.
                val alarmTime = SystemClock.elapsedRealtime() +
                        LocalDateTime.now().until(
                            reminderTime,
                            ChronoUnit.MILLIS
                        )

                val alarmManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    alarmTime,
                    alarmPendingIntent
                )
            }
        }

        // Pops the navigation back stack; this does not depend on whether an alarm was set.
        binding.button.setOnClickListener {
            fragment.findNavController().popBackStack()
        }
    }
}
