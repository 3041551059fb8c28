/*
 * Wraps a LaunchComponent and passes its appComponent and selfComponent, read at call time, to
 * each new LaunchVs1PlayerInjectorFactory. Callers receive an Object and must cast it.
 */
package app.di;

/**
 * get() returns a new LaunchVs1PlayerInjectorFactory on every call from the launch component.
 */
public final class LaunchVs1PlayerInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final LaunchComponent activityComponent;

    @Override
    public final Object get() {
        return new LaunchVs1PlayerInjectorFactory(this.activityComponent.appComponent, this.activityComponent.selfComponent);
    }

    public LaunchVs1PlayerInjectorFactoryProvider(LaunchComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
