package app.di;

public final class EegSettingsProvider implements q6.a_2<Object> {
    public final LaunchComponent eegComponent;

    public EegSettingsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegSettingsProvider2 built from the launch component's fields.
        return new EegSettingsProvider2(eegComponent.appComponent, eegComponent.launchComponent);
    }
}
