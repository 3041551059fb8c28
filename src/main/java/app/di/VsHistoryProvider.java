package app.di;

public final class VsHistoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsHistoryProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new SubjectInfoFragmentInjectorFactory built from this component's
        // two fields.
        return new SubjectInfoFragmentInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
