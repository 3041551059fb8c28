package app.di;

import javax.inject.Provider;

public final class EegSessionProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegSessionProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchVsFinishInjectorFactory built from the launch
        // component's fields.
        return new LaunchVsFinishInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
