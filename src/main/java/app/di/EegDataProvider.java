package app.di;

import javax.inject.Provider;

public final class EegDataProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegDataProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new SplashFragmentInjectorFactory2 from the launch component's two
        // fields.
        return new SplashFragmentInjectorFactory2(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
