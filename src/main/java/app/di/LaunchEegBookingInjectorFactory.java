/*
 * Builds a LaunchEegBookingInjector for each booking fragment from the app and launch components
 * it holds, plus a module created inside create.
 */
package app.di;

import app.eeg.booking.EegBookingModule;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import dagger.android.AndroidInjector;

public final class LaunchEegBookingInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public LaunchEegBookingInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Creates one booking injector per fragment, each with its own new EegBookingModule, so view
   * model holders are never shared between fragment instances.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // There is no null check, so a null instance reaches the injector; any other type throws
    // ClassCastException.
    EegBookingFragment parent = (EegBookingFragment) instance;
    EegBookingModule bookingViewModelHolder = new EegBookingModule();

    return new LaunchEegBookingInjector(appComponent, launchComponent, bookingViewModelHolder, parent);
  }
}
