/*
 * Fills a LicensesFragment with the launch component's injector map and a LicensesView. inject
 * delegates to a private helper, which builds the libraries configuration through AppProviders
 * from the LicensesModule supplied by LaunchLicensesInjectorFactory. The helper then pairs that
 * configuration with the fragment given at construction.
 */
package app.di;

import app.appointments.AppProviders;
import app.licenses.LicensesModule;
import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesView;

/**
 * Injects a LicensesFragment. Child fragments resolve through the launch component's member
 * injector map, not MainActivity's.
 */
public final class LaunchLicensesInjector implements AndroidInjector<LicensesFragment> {
  public final LaunchComponent parentComponent;

  /**
   * There is one LicensesModule per injector, made fresh by the factory's create call.
   */
  public final LicensesModule licensesHolder;

  public final LicensesFragment licensesFragment;

  public LaunchLicensesInjector(LaunchComponent parentComponent,
      LicensesModule licensesHolder, LicensesFragment licensesFragment) {
    this.parentComponent = parentComponent;
    this.licensesHolder = licensesHolder;
    this.licensesFragment = licensesFragment;
  }

  @Override
  public void inject(LicensesFragment instance) {
    injectLicensesFragment(instance);
  }

  /**
   * The helper sets the injector map before building the view, and inject ignores the returned
   * instance.
   */
  private LicensesFragment injectLicensesFragment(LicensesFragment instance) {
    instance.androidInjector = parentComponent.createMemberInjectorMap();
    // The libraries config comes from this injector's own LicensesModule. The view is tied to the
    // constructor's fragment, so inject must receive that same fragment.
    instance.licensesView = new LicensesView(AppProviders.provideLibsBuilder(licensesHolder), licensesFragment);
    return instance;
  }
}
