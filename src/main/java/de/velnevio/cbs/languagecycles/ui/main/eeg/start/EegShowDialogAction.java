package de.velnevio.cbs.languagecycles.ui.main.eeg.start;

import androidx.appcompat.app.AlertDialog;

import de.velnevio.cbs.languagecycles.R;

import ui.eeg.models.ActionClickListener;
import ui.eeg.models.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EegShowDialogAction extends Lambda implements Function0 {
  public final EegStartView this$0;

  public EegShowDialogAction(EegStartView view) {
    super(0);
    this.this$0 = view;
  }

  @Override
  public final Object invoke() {
    // Each call builds and shows a new dialog, and no reference to it is kept.
    AlertDialog.Builder builder = (new AlertDialog.Builder(this.this$0.getContext(), R.style.AlertDialogPrimaryTheme)).setTitle(this.this$0.getContext().getString(2131886142));
    String message = this.this$0.getContext().getString(2131889235);
    builder.setMessage(message);
    String positiveText = this.this$0.getContext().getString(2131889270);
    // The positive button gets an ActionClickListener bound to this view; the negative button gets
    // a DismissClickListener.
    ActionClickListener positiveListener = new ActionClickListener(0, this.this$0);
    builder.setPositiveButton(positiveText, positiveListener);
    String negativeText = this.this$0.getContext().getString(2131889187);
    DismissClickListener negativeListener = new DismissClickListener(0);
    builder.setNegativeButton(negativeText, negativeListener);
    builder.show();
    return Unit.INSTANCE;
  }
}
