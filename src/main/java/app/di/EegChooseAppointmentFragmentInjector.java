/*
 * Fills an EegChooseAppointmentFragment's fields under the main activity component. inject casts
 * the target, gives it that component's fragment injector map, then builds an
 * EegChooseAppointmentView from the fragment stored at construction and a new DateTimeHelper. Each
 * inject call creates a fresh map, helper and view.
 */
package app.di;

import android.content.Context;

import helpers.DateTimeHelper;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentView;
import dagger.android.AndroidInjector;

public final class EegChooseAppointmentFragmentInjector
    implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public final EegChooseAppointmentFragment fragment;

  public EegChooseAppointmentFragmentInjector(AppComponent appComponent,
      MainActivityComponent mainActivityComponent, EegChooseAppointmentFragment fragment) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException if any other type is passed in.
    EegChooseAppointmentFragment instance = (EegChooseAppointmentFragment) target;
    // The map comes from the main activity component, so fragments nested in this one resolve
    // their injectors through that component.
    instance.androidInjector = mainActivityComponent.createFragmentInjectorMap();
    // DateTimeHelper is built on the application context rather than on the fragment.
    Context context = this.appComponent.applicationProvider.get();
    DateTimeHelper dateTimeHelper =
        new DateTimeHelper(context);
    // The view wraps this.fragment, the object the factory received, while the fields are written
    // on the inject target.
    EegChooseAppointmentView eegChooseAppointmentView =
        new EegChooseAppointmentView(this.fragment, dateTimeHelper);
    instance.view = eegChooseAppointmentView;
  }
}
