/*
 * Renders each BookingState onto the booking screen. Continue is enabled and shown only while form
 * and name are valid, and a loading indicator takes its place during a request. An error raises a
 * retry snackbar. On success the appointment is saved as JSON in prefs, a reminder alarm is
 * scheduled and the booking fields in the main view model are cleared before moving to the
 * appointments screen. The order matters: both the JSON and the alarm read the appointment before
 * the reset sets it to null.
 */
package app.eeg.booking

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView
import de.velnevio.cbs.languagecycles.utils.AppointmentReminderNotificationAlarmReceiver
import feedback.toSnackbar
import viewutils.ButtonUtils
import navigation.NavigationHelper
import app.appointments.copy
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class BookingStateObserver(private val view: EegBookingView) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        view.binding.apply {
            // Continue works only when both the form and the name are valid.
            btnContinue.isEnabled = state.formValid && state.nameValid
            ButtonUtils.setHidden(btnContinue, !state.formValid || !state.nameValid)
            with(state.event) {
                // INVISIBLE keeps the button's space in the layout while the indicator is shown.
                btnContinue.isInvisible = isLoading
                ButtonUtils.setVisible(loading, isLoading)

                // Any state whose event still holds an error shows the snackbar, so notifying the
                // same error twice shows it twice.
                if (error != null) {
                    toSnackbar(
                        view.context,
                        view.context.getString(2131886448),
                        RetryBookingAction(view),
                        DismissBookingAction
                    ).show()
                }

                if (isSuccess) {
                    val json = view.moshi.adapter(Appointment::class.java)
                        .toJson(view.mainViewModel.value.appointment)
                    view.prefs.edit {
                        putString("key_booked_appointment", json)
                    }

                    // schedule a one-time reminder for the booked appointment
                    view.mainViewModel.value.appointment?.let { appointment ->
                        val pendingIntent = Intent(
                            view.context,
                            AppointmentReminderNotificationAlarmReceiver::class.java
                        ).let {
                            // A fixed request code and an equal intent give an equal
                            // PendingIntent, so AlarmManager replaces an earlier reminder rather
                            // than adding a second one.
                            PendingIntent.getBroadcast(
                                view.context, 103, it,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        }

                        // The reminder falls at 09:00:00 on the day before. For example, an
                        // appointment on the 12th at 14:30 gives the 11th at 09:00.
                        val appointmentDateTime = appointment.date
                            .plusDays(-1L)
                            .withHour(9)
                            .withMinute(0)
                            .withSecond(0)
                        // If that moment has passed, for example when booking at 10:00 for the
                        // next day, delta is negative. AlarmManager then fires the past trigger
                        // time at once.
                        val delta = LocalDateTime.now().until(appointmentDateTime, ChronoUnit.MILLIS)
                        // the alarm runs on the elapsed-realtime clock
                        val elapsedRealtime = SystemClock.elapsedRealtime() + delta
                        val alarmManager =
                            view.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // On current Android, set() is inexact, so delivery may be deferred
                        // somewhat past the trigger time.
                        alarmManager.set(
                            AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            elapsedRealtime,
                            pendingIntent
                        )
                    }

                    // reset bookings
                    view.mainViewModel.value = view.mainViewModel.value.copy(
                        name = "",
                        email = "",
                        phone = "",
                        appointment = null
                    )
                    NavigationHelper.navigate(view.fragment.findNavController(), R.id.nav_appointments)
                }
            }
        }
    }
}
