package app.di;

import javax.inject.Provider;

public final class EegSettingsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegSettingsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new SettingsFragmentInjectorFactory built from the launch
        // component's fields.
        return new SettingsFragmentInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
