/*
 * Supplies WebViewFragment injector factories for the launch component on demand. get() reads
 * appComponent and selfComponent at call time, so each factory sees the values those fields hold
 * then.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchWebViewInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchWebViewInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchWebViewInjectorFactory built from the launch
        // component's fields.
        return new LaunchWebViewInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
