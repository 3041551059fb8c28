package app.di;

public final class AppConfigProvider implements q6.a_2<Object> {
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // A new MainActivityInjectorFactory per call; appComponent.appComponent is this same
        // component.
        return new MainActivityInjectorFactory(appComponent.appComponent);
    }

}
