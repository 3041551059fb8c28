package app.di;

public final class VsStatsProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public VsStatsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegChooseAppointmentMainInjectorFactory built from this
        // component's two fields.
        return new EegChooseAppointmentMainInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
