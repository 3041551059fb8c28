/*
 * Wraps a LaunchComponent and, on each get, passes its appComponent and selfComponent to an
 * EegSuccessInjectorFactory. The result is returned as Object, so the caller must cast it.
 */
package app.di;

/**
 * get() returns a new EegSuccessInjectorFactory on every call from the launch component.
 */
public final class LaunchEegSuccessInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final LaunchComponent activityComponent;

    @Override
    public final Object get() {
        return new EegSuccessInjectorFactory(this.activityComponent.appComponent, this.activityComponent.selfComponent);
    }

    public LaunchEegSuccessInjectorFactoryProvider(LaunchComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
