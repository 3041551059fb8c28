/*
 * Reacts to each EegStartViewState emitted for the EEG start screen. A failed quota or status
 * check opens a confirm dialog that can reset the screen. The continue button is enabled or dimmed
 * from the quota and appointment fields, and the content list is rebuilt before the next step is
 * dispatched. When the state asks for it, two scheduled notification alarms are cancelled.
 */
package ui.eeg.models

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView
import de.velnevio.cbs.languagecycles.utils.AppointmentReminderNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.StudyNotificationAlarmReceiver
import de.velnevio.cbs.languagecycles.utils.epoxy.requestModelRebuild
import dialogs.DialogUtils
import viewutils.ButtonUtils
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements the function type, so it can be passed wherever an
 * (EegStartViewState) -> Unit observer is expected.
 */
class EegStartStateRenderer(private val view: EegStartView) :
    Lambda<Unit>(1), (EegStartViewState) -> Unit {
    override fun invoke(state: EegStartViewState) {
        // An error counts only once its check has completed, and the dialog opens again for every
        // state that still carries one.
        if ((state.quotaChecked && state.quotaError != null) ||
            (state.statusChecked && state.statusError != null)
        ) {
            // show appointment status check dialog
            DialogUtils.createConfirmDialog(
                view.context,
                view.context.getString(2131886445),
                EegStartResetAction(view),
                ReturnUnitAction.INSTANCE
            ).show()
        }

        // For example, a state with quota not exhausted and no appointment enables the button,
        // while a loaded appointment disables it.
        val continueEnabled = !state.quotaExhausted && state.appointment == null

        ButtonUtils.setDimmed(view.binding.btnContinue, !continueEnabled)
        view.binding.btnContinue.isEnabled = continueEnabled

        view.binding.content.requestModelRebuild()

        // Runs on every render, after the button and list have been updated.
        view.dispatchNextStep()

        // cancel notifications if required
        if (state.cancelNotification) {
            val alarmManager =
                view.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Intent(
                view.context.applicationContext,
                AppointmentReminderNotificationAlarmReceiver::class.java
            ).let {
                // AlarmManager.cancel matches only a PendingIntent with the same request code and
                // target component as the one used to schedule the alarm.
                val pendingIntent = PendingIntent.getBroadcast(
                    view.context.applicationContext,
                    103,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(pendingIntent)
            }

            Intent(
                view.context.applicationContext,
                StudyNotificationAlarmReceiver::class.java
            ).let {
                // Uses a different request code from the reminder alarm, so each alarm is
                // cancelled separately.
                val pendingIntent = PendingIntent.getBroadcast(
                    view.context.applicationContext,
                    102,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(pendingIntent)
            }
        }
    }
}
