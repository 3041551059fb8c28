package app.di;

public final class EegTrialsProvider implements q6.a_2<Object> {
    public final LaunchComponent eegComponent;

    public EegTrialsProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegTrialsProvider2 built from the launch component's fields.
        return new EegTrialsProvider2(eegComponent.appComponent, eegComponent.launchComponent);
    }
}
