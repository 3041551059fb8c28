/*
 * View model for the settings screen. It seeds its state from SharedPreferences during
 * construction and publishes that state through BaseViewModel's value.
 */
package settingsitems;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel<SettingsViewState> {
    public final SharedPreferences sharedPreferences;

    public SettingsViewModel(SharedPreferences sharedPreferences) {
        // The super call must come first, so the default state is in place until the stored values
        // replace it below.
        super(new SettingsViewState(0));
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;

        // A missing language key falls back to "de", and a missing theme key gives -1. These are
        // the same defaults that SettingsViewState(int) uses.
        String settingLanguage = sharedPreferences.getString("key_app_language", null);
        if (settingLanguage == null) settingLanguage = "de";

        int settingTheme = sharedPreferences.getInt("key_app_theme", -1);

        this.value = new SettingsViewState(settingLanguage, settingTheme);
    }
}
