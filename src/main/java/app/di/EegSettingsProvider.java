package app.di;

import javax.inject.Provider;

public final class EegSettingsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegSettingsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchSettingsInjectorFactory built from the launch
        // component's fields.
        return new LaunchSettingsInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
