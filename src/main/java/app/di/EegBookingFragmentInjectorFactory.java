package app.di;

import app.eeg.booking.EegBookingModule;
import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;

/**
 * Creates EegBookingFragment injectors under MainActivity's component. Each fragment gets its own
 * booking component.
 */
public final class EegBookingFragmentInjectorFactory implements AndroidInjector.Factory<EegBookingFragment> {
  public final AppComponent appComponent;

  public final MainActivityComponent activityComponent;

  public EegBookingFragmentInjectorFactory(AppComponent appComponent,
      MainActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<EegBookingFragment> create(EegBookingFragment instance) {
    // rejects a null instance
    instance.getClass();
    // A new EegBookingModule is made per fragment instance. The injector keeps it and uses it
    // when obtaining the booking view model.
    EegBookingModule eegBookingComponent = new EegBookingModule();
    return new EegBookingFragmentInjector(appComponent, activityComponent, eegBookingComponent, instance);
  }
}
