/*
 * Supplies LaunchActivityInjectorFactory instances built from the app component alone, with no
 * activity component involved.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchActivityInjectorFactoryProvider implements Provider<Object> {
    /**
     * Fixed at construction and shared by every factory returned.
     */
    public final AppComponent appComponent;

    public LaunchActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // appComponent.appComponent is this same AppComponent, since that field holds this.
        return new LaunchActivityInjectorFactory(appComponent.appComponent);
    }
}
