/*
 * Creates one EegChooseAppointmentFragmentInjector per fragment, handing it the app and main
 * activity components this factory holds.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;
import dagger.android.AndroidInjector;

public final class EegChooseAppointmentMainInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public EegChooseAppointmentMainInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Creates an injector tied to the main activity component;
   * LaunchEegChooseAppointmentInjectorFactory does the same for the launch component.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // The cast throws ClassCastException if anything other than an EegChooseAppointmentFragment
    // reaches create.
    EegChooseAppointmentFragment fragment = (EegChooseAppointmentFragment) instance;
    return new EegChooseAppointmentFragmentInjector( this.appComponent, this.mainActivityComponent, fragment);
  }
}
