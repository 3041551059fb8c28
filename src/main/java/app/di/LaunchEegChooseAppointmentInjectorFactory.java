/*
 * Turns an EegChooseAppointmentFragment into a LaunchEegChooseAppointmentInjector that carries the
 * app component and launch component this factory was built with. create only casts and
 * constructs; it does no injection itself.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;
import dagger.android.AndroidInjector;

public final class LaunchEegChooseAppointmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public LaunchEegChooseAppointmentInjectorFactory(AppComponent appComponent,
      LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Launch-component counterpart of EegChooseAppointmentMainInjectorFactory; the fragment is cast
   * here, so a wrong type fails before any injector is built.
   */
  @Override
  public AndroidInjector create(Object instance) {
    EegChooseAppointmentFragment parent = (EegChooseAppointmentFragment) instance;
    // Both components are passed through unchanged, so every injector made by this factory shares
    // them.
    return new LaunchEegChooseAppointmentInjector( this.appComponent, this.launchComponent, parent);
  }
}
