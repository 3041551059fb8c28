/*
 * Sets up the finish screen for the study held in the main view model's state. If the other study
 * is not yet marked completed in shared preferences, it schedules a one-off reminder broadcast to
 * StudyNotificationAlarmReceiver about a week ahead. If it is completed, it cancels that reminder
 * and disables the notification checkbox. Scheduling and cancelling build a matching PendingIntent
 * (same receiver class, request code 101), which lets cancelNotification remove the alarm set
 * here. The continue button navigates to the main screen.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.finish

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.navigation.fragment.findNavController
import app.appointments.MainViewModel
import app.databinding.VsFinishBinding
import viewutils.ButtonUtils
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.StudyNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

class VsFinishView @Inject constructor(
    private val fragment: VsFinishFragment,
    private val prefs: SharedPreferences
) : BaseView<VsFinishBinding>() {
    /**
     * This is read once at construction, so the fragment must already be attached to a
     * MainActivity; any other host makes the cast throw.
     */
    private val mainViewModel: MainViewModel = (fragment.activity as MainActivity).viewModel

    override fun setUp() {
        // Set up local push notification
        val study = mainViewModel.state.studyState.study

        if (study != null) {
            // Check whether the respective other study was already completed
            val otherStudyIdentifier: String = when (study.identifier) {
                "sweetness-of-language" -> "check-your-cycles"
                "check-your-cycles" -> "sweetness-of-language"
                else -> ""
            }
            // The flag key is built from the other study's identifier, e.g.
            // study_completed_check-your-cycles when the current study is sweetness-of-language.
            if (!prefs.getBoolean(String.format("study_completed_%s", otherStudyIdentifier), false)) {
                val intent = Intent(context, StudyNotificationAlarmReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 101, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                // Set the alarm to start at approximately 9:00 a.m. a week from now
                val dateTime = LocalDateTime.now().plusDays(7)
                    .withHour(9)
                    // beginning of the hour
                    .withMinute(0)
                    // beginning of the minute
                    .withSecond(0)

                // The wall-clock target becomes a delay added to elapsedRealtime, because
                // ELAPSED_REALTIME_WAKEUP expects a time on the boot-based clock; e.g. at 14:30
                // today the target is 9:00 seven days on, a delay of 6 days 18.5 hours.
                val delay = ChronoUnit.MILLIS.between(LocalDateTime.now(), dateTime)
                val time = SystemClock.elapsedRealtime() + delay
                val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmMgr.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    time, pendingIntent
                )
            } else {
                // Clear notification
                cancelNotification()

                // Disable checkbox
                ButtonUtils.setEnabled(binding.description, false)
                // The box is unchecked before it is disabled, so it cannot stay ticked once it can
                // no longer be changed.
                binding.checkboxNotification.setChecked(false)
                ButtonUtils.setEnabled(binding.checkboxNotification, false)
            }
        }

        // Continue button
        binding.button.setOnClickListener {
            fragment.findNavController().navigate(R.id.action_vs_finish_to_main)
        }
    }

    private fun cancelNotification() {
        // Make sure that no further notifications may be started
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context.applicationContext, StudyNotificationAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context.applicationContext,
            101, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }
}
