package ui.eeg.models;

/**
 * The module an EegStartFragment injector hands to AppProviders.provideEegStartViewModel; one per
 * fragment. It holds no state.
 */
public final class EegStartModule {
}
