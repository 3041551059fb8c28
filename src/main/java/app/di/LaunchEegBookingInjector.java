/*
 * Builds a booking fragment's view in a fixed order: first the view model, then a date helper, the
 * preferences and Moshi, and finally the EegBookingView that takes all of them. Only two fields of
 * the target change, its injector map and bookingView.
 */
package app.di;

import android.content.Context;

import app.appointments.AppProviders;
import app.eeg.booking.EegBookingModule;
import app.eeg.booking.EegBookingViewModel;
import helpers.DateTimeHelper;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;

/**
 * Injects an EegBookingFragment under the launch component; LaunchEegBookingInjectorFactory passes in a
 * fresh EegBookingModule for every fragment.
 */
public final class LaunchEegBookingInjector implements AndroidInjector {
  /**
   * Passed to AppProviders on each inject together with the stored fragment; this class never
   * touches its state.
   */
  public final EegBookingModule bookingViewModelHolder;

  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public final EegBookingFragment fragment;

  public LaunchEegBookingInjector(AppComponent appComponent, LaunchComponent launchComponent,
      EegBookingModule bookingViewModelHolder, EegBookingFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.bookingViewModelHolder = bookingViewModelHolder;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // A target that is not a booking fragment throws ClassCastException here, before the injector
    // map is written.
    EegBookingFragment instance = (EegBookingFragment) target;
    instance.androidInjector = this.launchComponent.createMemberInjectorMap();
    // The view model comes through AppProviders with a newly built AppViewModelFactory, whose
    // repository and preferences are read from the app providers at this moment.
    EegBookingViewModel eegBookingViewModel =
        AppProviders.provideEegBookingViewModel(bookingViewModelHolder, this.fragment, this.launchComponent.createViewModelFactory());
    Context context =
        this.appComponent.applicationProvider.get();
    // A new DateTimeHelper is built on the application context for every injection.
    DateTimeHelper dateTimeHelper =
        new DateTimeHelper(context);
    android.content.SharedPreferences preferences =
        this.appComponent.preferencesProvider.get();
    Moshi moshi =
        this.appComponent.moshiProvider.get();
    // Built on this.fragment, not on the target, so the view belongs to the fragment the factory
    // was given even if inject receives a different one.
    EegBookingView eegBookingView =
        new EegBookingView(this.fragment, eegBookingViewModel, dateTimeHelper, preferences, moshi);
    instance.bookingView = eegBookingView;
  }
}
