/*
 * Immutable settings state holding a language code and a theme mode, with value-based equals,
 * hashCode and toString.
 */
package settingsitems;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewState {
    public final String settingLanguage;
    public final int settingTheme;

    /**
     * The int argument is not read. Every call gives language "de" and theme -1.
     */
    public SettingsViewState(int delta) {
        this("de", -1);
    }

    public SettingsViewState(String settingLanguage, int settingTheme){
        // Rejects a null language, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(settingLanguage, "settingLanguage");
        this.settingLanguage = settingLanguage;
        this.settingTheme = settingTheme;
    }

    public SettingsViewState() {
        // Gives the same defaults as the int constructor.
        this(0);
    }

    public final String getLanguage() {
        return this.settingLanguage;
    }

    public final int getThemeMode() {
        return this.settingTheme;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SettingsViewState) {
                SettingsViewState state = (SettingsViewState) object;
                // Both fields must match. For example, ("de", -1) equals another ("de", -1) but
                // not ("en", -1).
                return Intrinsics.areEqual(this.settingLanguage, state.settingLanguage) && this.settingTheme == state.settingTheme;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Language hash times 31 plus the theme, which covers the same two fields that equals
        // compares.
        return this.settingLanguage.hashCode() * 31 + this.settingTheme;
    }

    @Override
    public final String toString() {
        return "SettingsViewState(settingLanguage=" + this.settingLanguage + ", settingTheme=" + this.settingTheme + ")";
    }
}
