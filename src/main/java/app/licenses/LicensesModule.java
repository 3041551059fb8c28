package app.licenses;

/**
 * The module a LicensesFragment injector hands to AppProviders.provideLibsBuilder; one per
 * fragment. It holds no state.
 */
public final class LicensesModule {
}
