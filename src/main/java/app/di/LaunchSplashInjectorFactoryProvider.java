/*
 * Offers LaunchSplashInjectorFactory through a javax.inject Provider of Object, so callers must
 * cast the result. The launch component reference is fixed at construction, and no factory is
 * cached.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchSplashInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchSplashInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new LaunchSplashInjectorFactory from the launch component's two
        // fields.
        return new LaunchSplashInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
