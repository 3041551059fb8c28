package app.di;

public final class VsStatsProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsStatsProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegChooseAppointmentMainInjectorFactory built from this
        // component's two fields.
        return new EegChooseAppointmentMainInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
