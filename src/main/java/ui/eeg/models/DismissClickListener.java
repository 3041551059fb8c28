/*
 * Dialog button listener that closes its dialog and does nothing else, whichever button was
 * pressed.
 */
package ui.eeg.models;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public final int actionId;

  public DismissClickListener(int actionId) {
    super();
    this.actionId = actionId;
  }

  @Override
  public final void onClick(@NotNull DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
