/*
 * Creates the members injector for a ChooseAppointmentTabFragment under the main activity
 * component. It keeps the app and activity components it is given and passes both on together with
 * the fragment.
 */
package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;
import dagger.android.AndroidInjector;

public final class ChooseAppointmentTabInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public ChooseAppointmentTabInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Injects ChooseAppointmentTabFragment through the main activity component; the launch path uses
   * EegChooseAppointmentTabInjectorFactory instead.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // There is no null check, so a null instance is passed on as is; a fragment of another type
    // throws ClassCastException.
    ChooseAppointmentTabFragment fragment = (ChooseAppointmentTabFragment) instance;

    return new EegChooseAppointmentTabMembersInjector( this.appComponent, this.mainActivityComponent, fragment);
  }

}
