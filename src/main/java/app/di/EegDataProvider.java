package app.di;

import javax.inject.Provider;

public final class EegDataProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegDataProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new LaunchSplashInjectorFactory from the launch component's two
        // fields.
        return new LaunchSplashInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
