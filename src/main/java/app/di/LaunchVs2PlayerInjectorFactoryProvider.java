package app.di;

import javax.inject.Provider;

public final class LaunchVs2PlayerInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public LaunchVs2PlayerInjectorFactoryProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Returns a new Vs2PlayerEegInjectorFactory on every call; nothing is cached here.
        return new Vs2PlayerEegInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
