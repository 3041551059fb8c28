/*
 * Callback that builds and shows a themed dialog with a title, a message and two buttons, all text
 * taken from string resources. The positive button gets an ActionClickListener built from 0 and
 * the view. The negative button gets a DismissClickListener built from 0.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.start;

import androidx.appcompat.app.AlertDialog;

import de.velnevio.cbs.languagecycles.R;

import ui.eeg.models.ActionClickListener;
import ui.eeg.models.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EegShowDialogAction extends Lambda implements Function0 {
  public final EegStartView view;

  public EegShowDialogAction(EegStartView view) {
    super(0);
    this.view = view;
  }

  @Override
  public final Object invoke() {
    AlertDialog.Builder builder = (new AlertDialog.Builder(this.view.getContext(), R.style.AlertDialogPrimaryTheme)).setTitle(this.view.getContext().getString(2131886142));
    String message = this.view.getContext().getString(2131889235);
    builder.setMessage(message);
    String positiveText = this.view.getContext().getString(2131889270);
    ActionClickListener positiveListener = new ActionClickListener(0, this.view);
    builder.setPositiveButton(positiveText, positiveListener);
    String negativeText = this.view.getContext().getString(2131889187);
    DismissClickListener negativeListener = new DismissClickListener(0);
    builder.setNegativeButton(negativeText, negativeListener);
    // show() both creates and displays the dialog, so the builder is not kept after this call.
    builder.show();
    return Unit.INSTANCE;
  }
}
