package settingsitems

/**
 * SettingsViewState with the given fields replaced.
 */
fun SettingsViewState.copy(
    settingLanguage: String = this.settingLanguage,
    settingTheme: Int = this.settingTheme
) = SettingsViewState(settingLanguage, settingTheme)

/**
 * Replaces the state with the reducer's result and publishes it.
 */
fun SettingsViewModel.set(reducer: SettingsViewState.() -> SettingsViewState) = updateState(reducer)
