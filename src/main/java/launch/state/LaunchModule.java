package launch.state;

/**
 * LaunchComponent's module, one per LaunchActivity. It holds no state; the component only keeps it.
 */
public final class LaunchModule {
}
