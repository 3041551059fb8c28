package settingsitems

/**
 * SettingsViewState with the given fields replaced.
 */
fun SettingsViewState.copy(
    settingLanguage: String = this.settingLanguage,
    settingTheme: Int = this.settingTheme
) = SettingsViewState(settingLanguage, settingTheme)
