package app.di;

public final class VsRepositoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsRepositoryProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call creates a new VsFinishFragmentSubcomponentFactory from this component's two
        // fields.
        return new VsFinishFragmentSubcomponentFactory(vsComponent.appComponent, vsComponent.mainActivityComponent);
    }
}
