/*
 * Exposes the intro injector factory through a javax.inject Provider. It reads the launch
 * component's appComponent and selfComponent fields each time get runs.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchIntroInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchIntroInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Returns a new LaunchIntroInjectorFactory, which keeps only the launch component.
        return new LaunchIntroInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
