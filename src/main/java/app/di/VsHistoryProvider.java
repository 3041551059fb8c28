package app.di;

public final class VsHistoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public VsHistoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new SubjectInfoFragmentInjectorFactory built from this component's
        // two fields.
        return new SubjectInfoFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
