/*
 * Provides LaunchSettingsInjectorFactory objects through a javax.inject Provider of Object, so
 * callers must cast the result. The launch component's appComponent and selfComponent are read at
 * each get.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchSettingsInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchSettingsInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchSettingsInjectorFactory built from the launch
        // component's fields.
        return new LaunchSettingsInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
