/*
 * Zero-argument callback for the fixed "other" choice: it stores the literal identifier "other"
 * through the view model's selectLanguage, then dismisses the view's dialog if one is set.
 */
package de.velnevio.cbs.languagecycles.ui.launch.subjectinfo;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectInfoSelectOther extends Lambda implements Function0 {
  public final SubjectInfoView view;

  public SubjectInfoSelectOther(SubjectInfoView view) {
    super(0);
    this.view = view;
  }

  @Override
  public final Object invoke() {
    this.view.viewModel.selectLanguage("other");
    Dialog dialog = this.view.dialog;
    if (dialog != null)
      dialog.dismiss();
    return Unit.INSTANCE;
  }
}
