package app.di;

import javax.inject.Provider;

public final class LaunchIntroInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public LaunchIntroInjectorFactoryProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Returns a new IntroEegInjectorFactory, which keeps only the launch component.
        return new IntroEegInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
