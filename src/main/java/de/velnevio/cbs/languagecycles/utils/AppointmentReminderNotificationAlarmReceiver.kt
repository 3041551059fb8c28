/*
 * Posts the appointment reminder each time this receiver gets a broadcast, ignoring the intent's
 * contents. It first makes sure the shared study channel exists on Android 8 and later. Then it
 * builds a private, auto-cancelling notification whose title and expanded text are the same
 * string, with a tap action that opens LaunchActivity.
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
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity

class AppointmentReminderNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "de.velnevio.cbs.languagecycles.StudyNotification"
        // The user-visible name of the channel.
        val name: CharSequence = context.getString(R.string.studyChannel)

        // Channels exist only from API 26. Re-creating an existing channel keeps the importance it
        // was first given, and StudyNotificationAlarmReceiver creates this one with the same
        // settings.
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
        builder.setContentTitle(context.getString(R.string.appointmentMessage))
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        builder.setSmallIcon(R.drawable.logo_lc_brain_only)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(context.getString(R.string.appointmentMessage))
        builder.setStyle(bigTextStyle)
        builder.color = ContextCompat.getColor(context, R.color.colorAccent)
        // Priority takes effect only below API 26; on newer versions the channel importance
        // decides.
        builder.priority = NotificationCompat.PRIORITY_HIGH

        val pendingIntent = PendingIntent.getActivity(
            context,
            103,
            Intent(context, LaunchActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        builder.setContentIntent(pendingIntent)

        // The fixed id 103 differs from the study reminder's 101, so a later alarm replaces an
        // unread appointment notice instead of adding a second one.
        notificationManager.notify(103, builder.build())
    }
}
