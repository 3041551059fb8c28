/*
 * Kotlin zero-argument callback that records the chosen language in the subject-info view model by
 * its identifier, then closes the view's dialog if one is open.
 */
package de.velnevio.cbs.languagecycles.ui.launch.subjectinfo;

import android.app.Dialog;

import de.velnevio.cbs.languagecycles.data.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectInfoSelectLanguage extends Lambda implements Function0 {
  public final SubjectInfoView view;

  public final Language language;

  public SubjectInfoSelectLanguage(SubjectInfoView view, Language language) {
    super(0);
    this.view = view;
    this.language = language;
  }

  @Override
  public final Object invoke() {
    this.view.viewModel.selectLanguage(this.language.getIdentifier());
    Dialog dialog = this.view.dialog;
    // The dialog field can be null, so dismissal is skipped instead of failing.
    if (dialog != null)
      dialog.dismiss();
    return Unit.INSTANCE;
  }
}
