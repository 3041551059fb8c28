/*
 * Supplies LaunchVs2PlayerInjectorFactory instances to the launch component through
 * javax.inject.Provider. Each get() reads appComponent and selfComponent from the stored
 * LaunchComponent at call time and passes both to the factory.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchVs2PlayerInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchVs2PlayerInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Returns a new LaunchVs2PlayerInjectorFactory on every call; nothing is cached here.
        return new LaunchVs2PlayerInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
