/*
 * Lets callers obtain LaunchLicensesInjectorFactory through a javax.inject Provider of Object, so
 * they must cast the result. The component's fields are read only when get runs.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchLicensesInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchLicensesInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchLicensesInjectorFactory from the launch component's
        // fields.
        return new LaunchLicensesInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
