/*
 * Wraps a LaunchComponent so the main menu injector factory can be supplied through a javax.inject
 * Provider. The component's fields are read when get runs, not when this provider is built.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the launch component's app component and its self
 * reference.
 */
public final class LaunchMainMenuInjectorFactoryProvider implements Provider<Object> {
  public final LaunchComponent parentComponent;

  @Override
  public Object get() {
    return new LaunchMainMenuInjectorFactory(parentComponent.appComponent, parentComponent.selfComponent);
  }

  public LaunchMainMenuInjectorFactoryProvider(LaunchComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
