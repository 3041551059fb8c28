/*
 * Supplies LaunchEegChooseAppointmentInjectorFactory instances for the launch component. It reads
 * the component's appComponent and selfComponent fields at each get, so the factory receives
 * whatever those fields hold at that moment.
 */
package app.di;

import javax.inject.Provider;

public final class LaunchEegChooseAppointmentInjectorFactoryProvider implements Provider<Object> {
  public final LaunchComponent launchComponent;

  public LaunchEegChooseAppointmentInjectorFactoryProvider(LaunchComponent launchComponent) {
    this.launchComponent = launchComponent;
  }

  /**
   * Returns a new factory on every call rather than caching one.
   */
  @Override
  public Object get() {
    return new LaunchEegChooseAppointmentInjectorFactory(this.launchComponent.appComponent, this.launchComponent.selfComponent);
  }
}
