package app.di;

import javax.inject.Provider;

public final class EegBookingInjectorFactoryProvider implements Provider<Object> {
  public final LaunchComponent launchComponent;

  public EegBookingInjectorFactoryProvider(LaunchComponent launchComponent) {
    this.launchComponent = launchComponent;
  }

  /**
   * Returns a new LaunchEegBookingInjectorFactory bound to the launch component on every call.
   */
  @Override
  public Object get() {
    return new LaunchEegBookingInjectorFactory(this.launchComponent.appComponent, this.launchComponent.selfComponent);
  }
}
