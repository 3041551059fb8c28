package settingsitems;

/**
 * The module a SettingsFragment injector hands to AppProviders.provideSettingsViewModel; one per
 * fragment. It holds no state.
 */
public final class SettingsModule {
}
