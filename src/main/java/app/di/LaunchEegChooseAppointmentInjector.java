/*
 * Fills an EegChooseAppointmentFragment with the launch component's injector map and an
 * EegChooseAppointmentView, creating a DateTimeHelper on the application for each call. Its only
 * fields are final references, so nothing is cached between inject calls.
 */
package app.di;

import android.content.Context;

import helpers.DateTimeHelper;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentView;
import dagger.android.AndroidInjector;

/**
 * Same injection as EegChooseAppointmentFragmentInjector, except that the injector map comes from
 * the launch component.
 */
public final class LaunchEegChooseAppointmentInjector
    implements AndroidInjector {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public final EegChooseAppointmentFragment fragment;

  public LaunchEegChooseAppointmentInjector(AppComponent appComponent,
      LaunchComponent launchComponent, EegChooseAppointmentFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // A target of another type throws ClassCastException before any field is written.
    EegChooseAppointmentFragment instance = (EegChooseAppointmentFragment) target;
    instance.androidInjector = launchComponent.createMemberInjectorMap();
    // The application is read from the provider at inject time, not at construction, so each
    // helper is built on the value the provider returns at that moment.
    Context context = this.appComponent.applicationProvider.get();
    DateTimeHelper dateTimeHelper =
        new DateTimeHelper(context);
    // The view uses the fragment stored at construction; the instance passed to inject only receives
    // the fields.
    EegChooseAppointmentView eegChooseAppointmentView =
        new EegChooseAppointmentView(this.fragment, dateTimeHelper);
    instance.view = eegChooseAppointmentView;
  }
}
