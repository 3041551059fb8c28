package app.appointments;

/**
 * MainActivityComponent's module, one per MainActivity. It holds no state; createMainViewModel only
 * checks it for null.
 */
public final class MainModule {
}
