/*
 * Supplies injector factories for the EEG success fragment from the main activity component it
 * holds; nothing is cached, so repeated get calls never return the same object.
 */
package app.di;

public final class EegSuccessFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
  public final MainActivityComponent mainActivityComponent;

  public EegSuccessFragmentInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Each call yields a new EegSuccessFragmentInjectorFactory bound to the main activity component.
   */
  @Override
  public Object get() {
    return new EegSuccessFragmentInjectorFactory(this.mainActivityComponent.appComponent, this.mainActivityComponent.selfReference);
  }
}
