package app.di;

import app.eeg.booking.EegBookingComponent;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;

public final class EegBookingInjectorFactory
    implements s5.a_2.a_3 {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public EegBookingInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Creates one booking injector per fragment, each with its own new EegBookingComponent, so view
   * model holders are never shared between fragment instances.
   */
  @Override
  public s5.a_2 a(Object instance) {
    EegBookingFragment parent = (EegBookingFragment) instance;
    EegBookingComponent bookingViewModelHolder = new EegBookingComponent();

    return new EegBookingMembersInjector(appComponent, launchComponent, bookingViewModelHolder, parent);
  }
}
