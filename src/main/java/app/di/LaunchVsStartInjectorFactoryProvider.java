/*
 * Registered as a Provider<Object>, it delays creating VsStartLaunchInjectorFactory until asked.
 * The app component and selfComponent are taken from the LaunchComponent kept in
 * activityComponent.
 */
package app.di;

/**
 * get() returns a new VsStartLaunchInjectorFactory on every call from the launch component.
 */
public final class LaunchVsStartInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final LaunchComponent activityComponent;

    @Override
    public final Object get() {
        return new VsStartLaunchInjectorFactory(this.activityComponent.appComponent, this.activityComponent.selfComponent);
    }

    public LaunchVsStartInjectorFactoryProvider(LaunchComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
