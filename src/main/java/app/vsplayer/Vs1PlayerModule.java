package app.vsplayer;

/**
 * The module a Vs1PlayerFragment injector hands to AppProviders for the view model and the player;
 * one per fragment. It holds no state.
 */
public final class Vs1PlayerModule {
}
