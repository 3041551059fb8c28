package app.di;

import javax.inject.Provider;

public final class AppStateProvider implements Provider<Object> {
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
