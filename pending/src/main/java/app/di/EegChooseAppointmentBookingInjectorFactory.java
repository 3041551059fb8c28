package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;

public final class EegChooseAppointmentBookingInjectorFactory
    implements s5.a_2.a_3 {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public EegChooseAppointmentBookingInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Injects ChooseAppointmentTabFragment through the main activity component; the launch path uses
   * EegChooseAppointmentTabInjectorFactory instead.
   */
  @Override
  public s5.a_2 a(Object instance) {
    ChooseAppointmentTabFragment parent = (ChooseAppointmentTabFragment) instance;

    return new EegChooseAppointmentTabMembersInjector( this.appComponent, this.mainActivityComponent, parent);
  }

}
