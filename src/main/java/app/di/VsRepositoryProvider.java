package app.di;

public final class VsRepositoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsRepositoryProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call creates a new EegBookingFragmentInjectorFactory from this component's two
        // fields.
        return new EegBookingFragmentInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
