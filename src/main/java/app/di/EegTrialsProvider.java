package app.di;

import javax.inject.Provider;

public final class EegTrialsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegTrialsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchWebViewInjectorFactory built from the launch
        // component's fields.
        return new LaunchWebViewInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
