package app.di;

public final class VsResultsProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsResultsProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new MainMenuFragmentInjectorFactory built from this component's two
        // fields.
        return new MainMenuFragmentInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
