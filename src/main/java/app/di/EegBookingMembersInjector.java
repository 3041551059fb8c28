package app.di;

import android.content.Context;

import app.appointments.AppProviders;
import app.eeg.booking.EegBookingModule;
import app.eeg.booking.EegBookingViewModel;
import app.web.ResourceHelper;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects an EegBookingFragment under the launch component; EegBookingInjectorFactory passes in a
 * fresh EegBookingModule for every fragment.
 */
public final class EegBookingMembersInjector implements AndroidInjector {
  public final EegBookingModule bookingViewModelHolder;

  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public final EegBookingFragment fragment;

  public EegBookingMembersInjector(AppComponent appComponent, LaunchComponent launchComponent,
      EegBookingModule bookingViewModelHolder, EegBookingFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.bookingViewModelHolder = bookingViewModelHolder;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object instance) {
    EegBookingFragment parent = (EegBookingFragment) instance;
    DispatchingAndroidInjector<Object> c =
        this.launchComponent.createMemberInjectorMap();
    parent.androidInjector = c;
    // The view model comes through AppProviders with a newly built AppViewModelFactory, whose
    // repository and preferences are read from the app providers at this moment.
    EegBookingViewModel eegBookingViewModel =
        AppProviders.provideEegBookingViewModel(bookingViewModelHolder, this.fragment, this.launchComponent.createViewModelFactory());
    Provider<? extends Context> k =
        this.appComponent.applicationProvider;
    Context context =
        (Context) k.get();
    // A new ResourceHelper is built on the application context for every injection.
    ResourceHelper resourceHelper =
        new ResourceHelper(context);
    Provider<android.content.SharedPreferences> k2 =
        this.appComponent.preferencesProvider;
    android.content.SharedPreferences preferences =
        (android.content.SharedPreferences) k2.get();
    Provider<Moshi> k3 =
        this.appComponent.settingsProvider;
    Moshi moshi =
        (Moshi) k3.get();
    EegBookingView eegBookingView =
        new EegBookingView(this.fragment, eegBookingViewModel, resourceHelper, preferences, moshi);
    parent.bookingView = eegBookingView;
  }
}
