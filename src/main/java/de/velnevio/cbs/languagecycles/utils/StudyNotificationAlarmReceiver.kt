/*
 * Posts the study reminder when an alarm broadcast arrives, unless both studies are marked
 * completed in the default shared preferences. It shares its channel with
 * AppointmentReminderNotificationAlarmReceiver. It builds the same kind of private,
 * auto-cancelling notification, using the study message as title and expanded text, and opens
 * LaunchActivity when tapped.
 */
package de.velnevio.cbs.languagecycles.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity

class StudyNotificationAlarmReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {

		val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
		// The keys resolve to study_completed_sweetness-of-language and
		// study_completed_check-your-cycles. A missing key counts as false, so if only one study
		// is done the reminder still appears.
		if (prefs.getBoolean(String.format("study_completed_%s", "sweetness-of-language"), false)
			&& prefs.getBoolean(String.format("study_completed_%s", "check-your-cycles"), false)) {
			return
		}

		val notificationManager =
			context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		val channelId = "de.velnevio.cbs.languagecycles.StudyNotification"
		// The user-visible name of the channel.
		val name: CharSequence = context.getString(R.string.studyChannel)

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				channelId,
				name,
				NotificationManager.IMPORTANCE_DEFAULT
			)
			channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
			notificationManager.createNotificationChannel(channel)
		}

		val builder = NotificationCompat.Builder(context, channelId)
		builder.setAutoCancel(true)
		builder.setContentTitle(context.getString(R.string.studyMessage))
		builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
		builder.setSmallIcon(R.drawable.logo_lc_brain_only)
		val bigTextStyle = NotificationCompat.BigTextStyle()
		bigTextStyle.bigText(context.getString(R.string.studyMessage))
		builder.setStyle(bigTextStyle)
		builder.color = ContextCompat.getColor(context, R.color.colorAccent)
		builder.priority = NotificationCompat.PRIORITY_HIGH

		// Request code 101 keeps this PendingIntent apart from the appointment reminder's 103,
		// which targets the same activity.
		val pendingIntent = PendingIntent.getActivity(
			context,
			101,
			Intent(context, LaunchActivity::class.java),
			PendingIntent.FLAG_IMMUTABLE
		)

		builder.setContentIntent(pendingIntent)
		// Id 101 replaces any earlier study notification that is still showing.
		notificationManager.notify(101, builder.build())
	}
}
