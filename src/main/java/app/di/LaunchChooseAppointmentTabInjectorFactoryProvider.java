/*
 * Supplies choose-appointment tab injector factories under the launch component, passing its app
 * component and selfComponent to each new factory.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchChooseAppointmentTabInjectorFactoryProvider implements Provider<Object> {
  /**
   * Read on every get; set once in the constructor.
   */
  public final LaunchComponent launchComponent;

  public LaunchChooseAppointmentTabInjectorFactoryProvider(LaunchComponent launchComponent) {
    this.launchComponent = launchComponent;
  }

  /**
   * Yields a new EegChooseAppointmentTabInjectorFactory bound to the launch component on each
   * call.
   */
  @Override
  public Object get() {
    return new EegChooseAppointmentTabInjectorFactory(this.launchComponent.appComponent, this.launchComponent.selfComponent);
  }
}
