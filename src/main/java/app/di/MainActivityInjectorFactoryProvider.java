/*
 * Supplies MainActivity injector factories. Each get() hands the app component down to a new
 * MainActivityInjectorFactory, which then builds one MainActivityComponent per activity.
 */
package app.di;

import javax.inject.Provider;

public final class MainActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public MainActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // A new MainActivityInjectorFactory per call; appComponent.appComponent is this same
        // component.
        return new MainActivityInjectorFactory(appComponent.appComponent);
    }

}
