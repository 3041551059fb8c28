/*
 * Lets the launch component create VsFinishFragment injector factories only when one is needed.
 * appComponent and selfComponent are read from the stored LaunchComponent at the moment get()
 * runs.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchVsFinishInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchVsFinishInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchVsFinishInjectorFactory built from the launch
        // component's fields.
        return new LaunchVsFinishInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
