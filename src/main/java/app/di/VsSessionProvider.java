package app.di;

public final class VsSessionProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public VsSessionProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegStartFragmentInjectorFactory built from this component's two
        // fields.
        return new EegStartFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
