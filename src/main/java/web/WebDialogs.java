/*
 * Builds and shows, in one call, an AlertDialog in the app's primary dialog style for a failed
 * request.
 */
package web;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import de.velnevio.cbs.languagecycles.R;

import kotlin.jvm.functions.Function0;

/**
 * Dialogs for failed requests.
 */
public final class WebDialogs {

    /**
     * Shows the message with Retry, which runs onRetry, and Cancel, which runs onCancel.
     */
    public static void showError(Context context, String message, Function0<?> onRetry, Function0<?> onCancel) {
        // Each button's listener only invokes its function and ignores the result. AlertDialog
        // closes itself after either button is tapped.
        new AlertDialog.Builder(context, R.style.AlertDialogPrimaryTheme)
            .setMessage(message)
            .setPositiveButton(R.string.retry, (dialog, which) -> onRetry.invoke())
            .setNegativeButton(R.string.cancel, (dialog, which) -> onCancel.invoke())
            .show();
    }
}
