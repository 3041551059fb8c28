package app.di;

public final class VsTrialsProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsTrialsProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new ChooseAppointmentTabInjectorFactory built from this
        // component's two fields.
        return new ChooseAppointmentTabInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
