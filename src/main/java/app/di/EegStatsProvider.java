package app.di;

import javax.inject.Provider;

public final class EegStatsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegStatsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchLicensesInjectorFactory from the launch component's
        // fields.
        return new LaunchLicensesInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
