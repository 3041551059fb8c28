/*
 * Callback that shows a single-choice language dialog listing German and English. It preselects
 * the entry matching the current settings value and routes taps to a SettingsDialogClickListener
 * bound to the settings view. The negative button is wired to a DismissClickListener.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings;

import androidx.appcompat.app.AlertDialog;

import de.velnevio.cbs.languagecycles.R;

import ui.eeg.models.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settingsitems.SettingsDialogClickListener;

public final class SettingsLanguageDialog extends Lambda implements Function0 {
  public final SettingsView settingsView;

  public SettingsLanguageDialog(SettingsView view) {
    super(0);
    this.settingsView = view;
  }

  @Override
  public final Object invoke() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.settingsView.getContext(), R.style.AlertDialogPrimaryTheme);
    // The current language is read from the settings state once, when the dialog opens.
    String language = this.settingsView.settings.value.settingLanguage;
    SettingsDialogClickListener listener = new SettingsDialogClickListener(this.settingsView, 0);
    // The array order is tied to the index chosen below: index 0 is "Deutsch" and index 1 is
    // "English", so reordering the array changes which entry appears checked.
    String[] items = new String[]{"Deutsch", "English"};
    // German is preselected for any value other than "en"
    int checkedItem;
    if (Intrinsics.areEqual(language, "en"))
      checkedItem = 1;
    else
      checkedItem = 0;
    builder.setSingleChoiceItems(items, checkedItem, listener);
    builder.setTitle(this.settingsView.getContext().getString(2131886151)).setNegativeButton(2131886141, new DismissClickListener(2)).show();
    return Unit.INSTANCE;
  }
}
