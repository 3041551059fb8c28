package app.di;

public final class EegHistoryProvider implements q6.a_2<Object> {
    public final LaunchComponent eegComponent;

    public EegHistoryProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Returns a new IntroEegInjectorFactory, which keeps only the launch component.
        return new IntroEegInjectorFactory(eegComponent.appComponent, eegComponent.launchComponent);
    }
}
