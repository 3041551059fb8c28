package app.di;

import javax.inject.Provider;

public final class EegResultsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegResultsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchSubjectInfoInjectorFactory built from the launch
        // component's fields.
        return new LaunchSubjectInfoInjectorFactory(eegComponent.appComponent, eegComponent.selfComponent);
    }
}
