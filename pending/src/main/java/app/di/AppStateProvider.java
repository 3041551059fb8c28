package app.di;

public final class AppStateProvider implements q6.a_2<Object> {
    public final AppComponent appComponent;

    public AppStateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // appComponent.appComponent is this same AppComponent, since that field holds this.
        return new LaunchActivityInjectorFactory(appComponent.appComponent);
    }
}
