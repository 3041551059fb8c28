package app.di;

/**
 * get() returns a new Vs1PlayerEegInjectorFactory on every call from the launch component.
 */
public final class LaunchVs1PlayerInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final LaunchComponent activityComponent;

    @Override
    public final Object get() {
        return new Vs1PlayerEegInjectorFactory(this.activityComponent.appComponent, this.activityComponent.selfComponent);
    }

    public LaunchVs1PlayerInjectorFactoryProvider(LaunchComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
