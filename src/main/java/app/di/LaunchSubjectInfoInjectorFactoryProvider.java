/*
 * Offers LaunchSubjectInfoInjectorFactory through a javax.inject Provider of Object, so callers
 * must cast the result. The launch component is fixed at construction, and its two fields are read
 * only when get runs.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchSubjectInfoInjectorFactoryProvider implements Provider<Object> {
    public final LaunchComponent launchComponent;

    public LaunchSubjectInfoInjectorFactoryProvider(LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new LaunchSubjectInfoInjectorFactory built from the launch
        // component's fields.
        return new LaunchSubjectInfoInjectorFactory(launchComponent.appComponent, launchComponent.selfComponent);
    }
}
