/*
 * createConfirmDialog returns the dialog unshown. Each button runs its lambda, whose result is
 * ignored, and the dialog then closes, so neither callback needs to dismiss it.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.velnevio.cbs.languagecycles.R

object DialogUtils {
    /**
     * A dialog with the message, OK running onConfirm and Cancel running onCancel. The caller
     * shows it.
     */
    fun createConfirmDialog(
        context: Context,
        message: String,
        onConfirm: () -> Any?,
        onCancel: () -> Any?
    ): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogPrimaryTheme)
        .setMessage(message)
        .setPositiveButton(R.string.button_ok) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
        .create()
}
