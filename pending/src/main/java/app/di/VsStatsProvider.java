package app.di;

public final class VsStatsProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public VsStatsProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new VsStatsProvider2 built from this component's two fields.
        return new VsStatsProvider2(vsComponent.appComponent, vsComponent.mainActivityComponent);
    }
}
