package app.di;

public final class EegRepositoryProvider implements q6.a_2<Object> {
    public final LaunchComponent eegComponent;

    public EegRepositoryProvider(LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final Object get() {
        // Returns a new Vs2PlayerEegInjectorFactory on every call; nothing is cached here.
        return new Vs2PlayerEegInjectorFactory(eegComponent.appComponent, eegComponent.launchComponent);
    }
}
