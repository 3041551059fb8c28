package app.di;

import javax.inject.Provider;

public final class EegStatsProvider implements Provider<Object> {
    public final LaunchComponent eegComponent;

    public EegStatsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegStatsProvider2 from the launch component's fields.
        return new EegStatsProvider2(eegComponent.appComponent, eegComponent.launchComponent);
    }
}
