package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;

public final class EegChooseAppointmentLaunchInjectorFactory
    implements s5.a_2.a_3 {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public EegChooseAppointmentLaunchInjectorFactory(AppComponent appComponent,
      LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Launch-component counterpart of EegChooseAppointmentMainInjectorFactory; the fragment is cast
   * here, so a wrong type fails before any injector is built.
   */
  @Override
  public s5.a_2 a(Object instance) {
    EegChooseAppointmentFragment parent = (EegChooseAppointmentFragment) instance;
    return new EegChooseAppointmentFragmentInjectorLaunch( this.appComponent, this.launchComponent, parent);
  }
}
