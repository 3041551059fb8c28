/*
 * Supplies LaunchConditionsInjectorFactory instances from the launch component held in
 * parentComponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the launch component's app component and its self
 * reference.
 */
public final class LaunchConditionsInjectorFactoryProvider implements Provider<Object> {
  /**
   * Its appComponent and selfComponent fields are read anew on every get.
   */
  public final LaunchComponent parentComponent;

  @Override
  public Object get() {
    return new LaunchConditionsInjectorFactory(parentComponent.appComponent, parentComponent.selfComponent);
  }

  public LaunchConditionsInjectorFactoryProvider(LaunchComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
