package app.audiodownload;

/**
 * The module a VsStartFragment injector hands to AppProviders for the view model and the player;
 * one per fragment. It holds no state.
 */
public final class VsStartModule {
}
