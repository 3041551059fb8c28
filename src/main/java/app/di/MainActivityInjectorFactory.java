/*
 * Turns a MainActivity into its injector. The returned AndroidInjector is itself a
 * MainActivityComponent, built from the shared app component, the activity and a MainModule made
 * for it.
 */
package app.di;

import app.appointments.MainModule;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;

public final class MainActivityInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public MainActivityInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Creates a separate MainActivityComponent with a new MainModule for every MainActivity
   * instance passed in.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Any other object throws ClassCastException before a component or module is created.
    MainActivity activity = (MainActivity) instance;
    MainModule mainModule = new MainModule();

    return new MainActivityComponent(appComponent, mainModule, activity);
  }
}
