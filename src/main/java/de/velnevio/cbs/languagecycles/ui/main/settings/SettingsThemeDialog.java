/*
 * Shows the theme picker: a single-choice list of three options with the stored settingTheme
 * preselected, handled by a SettingsDialogClickListener of kind 1, plus one negative button. Each
 * invoke builds and shows a fresh dialog and returns Unit.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings;

import androidx.appcompat.app.AlertDialog;

import de.velnevio.cbs.languagecycles.R;

import ui.eeg.models.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settingsitems.SettingsDialogClickListener;

public final class SettingsThemeDialog extends Lambda implements Function0 {
  public final SettingsView settingsView;

  public SettingsThemeDialog(SettingsView view) {
    super(0);
    this.settingsView = view;
  }

  @Override
  public final Object invoke() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.settingsView.getContext(), R.style.AlertDialogPrimaryTheme);
    // Read from the settings state when the dialog opens, so it reflects the latest stored choice.
    int theme = this.settingsView.settings.value.settingTheme;
    // -1 means nothing chosen yet; the first option is preselected then
    int checkedItem = 0;
    // For example, a stored 2 checks the third item.
    if (theme != -1)
      checkedItem = theme;
    SettingsDialogClickListener listener = new SettingsDialogClickListener(this.settingsView, 1);
    // The stored theme is used directly as the list index, so these three items must stay in the
    // order of the stored values 0 to 2.
    String[] items = new String[]{this.settingsView.getContext().getString(2131886516), this.settingsView.getContext().getString(2131889085), this.settingsView.getContext().getString(2131886165)};
    builder.setSingleChoiceItems(items, checkedItem, listener);
    // There is only a negative button; picking an item goes through the single-choice listener.
    builder.setTitle(this.settingsView.getContext().getString(2131886155)).setNegativeButton(2131886141, new DismissClickListener(3)).show();
    return Unit.INSTANCE;
  }
}
