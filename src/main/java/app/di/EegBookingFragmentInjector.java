/*
 * Fills the members of an EegBookingFragment: a dispatching injector for its child fragments, and
 * an EegBookingView built with a booking view model, a DateTimeHelper, and the app's preferences
 * and Moshi. The app component supplies the application-wide objects. The activity component
 * supplies the fragment injector map and the view model factory, so it must be fully built before
 * inject() is called.
 */
package app.di;

import app.appointments.AppProviders;
import app.eeg.booking.EegBookingModule;
import app.eeg.booking.EegBookingViewModel;
import helpers.DateTimeHelper;
import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView;

public final class EegBookingFragmentInjector implements AndroidInjector<EegBookingFragment> {
  public final AppComponent appComponent;

  public final MainActivityComponent activityComponent;

  public final EegBookingFragment eegBookingFragment;

  /**
   * A module made per fragment by the factory. It is reused for every view model request this
   * injector makes.
   */
  public final EegBookingModule eegBookingHelper;

  public EegBookingFragmentInjector(AppComponent appComponent,
      MainActivityComponent activityComponent, EegBookingModule eegBookingHelper, EegBookingFragment eegBookingFragment) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.eegBookingFragment = eegBookingFragment;
    this.eegBookingHelper = eegBookingHelper;
  }

  @Override
  public void inject(EegBookingFragment instance) {
    injectEegBookingFragment(instance);
  }

  private EegBookingFragment injectEegBookingFragment(EegBookingFragment instance) {
    instance.androidInjector = activityComponent.createFragmentInjectorMap();
    // The view is bound to the fragment captured at construction, not to the argument. The factory
    // passes the same object for both.
    instance.bookingView = new EegBookingView(eegBookingFragment, getEegBookingViewModel(), new DateTimeHelper(appComponent.applicationProvider.get()), appComponent.preferencesProvider.get(), appComponent.moshiProvider.get());
    return instance;
  }

  /**
   * Uses the same factory arguments as MainViewModel, built anew on each call, but passes the
   * booking fragment and this injector's EegBookingModule.
   */
  private EegBookingViewModel getEegBookingViewModel() {
    AppViewModelFactory factory = activityComponent.createViewModelFactory();
    return AppProviders.provideEegBookingViewModel(eegBookingHelper, eegBookingFragment, factory);
  }
}
