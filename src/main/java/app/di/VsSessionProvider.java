package app.di;

public final class VsSessionProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsSessionProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegStartFragmentInjectorFactory built from this component's two
        // fields.
        return new EegStartFragmentInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
