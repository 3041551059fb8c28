package app.di;

import app.appointments.MainModule;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;

public final class MainActivityComponent2
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public MainActivityComponent2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Creates a separate MainActivityComponent with a new MainModule for every MainActivity
   * instance passed in.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    MainActivity parent = (MainActivity) instance;
    MainModule appointmentsModule = new MainModule();

    return new MainActivityComponent(appComponent, appointmentsModule, parent);
  }
}
