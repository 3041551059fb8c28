/*
 * Dialog button handler that ignores both the dialog and which button was pressed.
 */
package app.vsplayer;

import android.content.DialogInterface;

public final class NoOpDialogClickListener
implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
