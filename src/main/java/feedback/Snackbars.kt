/*
 * toSnackbar builds a long-duration snackbar that reports exactly one outcome: Retry runs onRetry,
 * and every other dismissal runs onDismiss. The context must be an Activity, or the cast throws.
 */
package feedback

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import de.velnevio.cbs.languagecycles.R

/**
 * A snackbar over the activity's content with the message and a Retry action running onRetry.
 * Dismissed any other way (it times out after a while), it runs onDismiss. The caller shows it.
 */
fun toSnackbar(context: Context, message: String, onRetry: () -> Any?, onDismiss: () -> Any?): Snackbar =
    Snackbar.make((context as Activity).findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setAction(R.string.retry) { onRetry() }
        .addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // A swipe, a timeout or a newer snackbar that replaces this one all run onDismiss;
                // only the action event skips it, since onRetry has already run.
                if (event != DISMISS_EVENT_ACTION) onDismiss()
            }
        })
