/*
 * Builds a LaunchLicensesInjector for one LicensesFragment, pairing the fragment with the stored
 * launch component and a new LicensesModule. create is typed on LicensesFragment, so no cast is
 * needed, and only a null argument is rejected.
 */
package app.di;

import app.licenses.LicensesModule;
import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;

/**
 * Creates LicensesFragment injectors under the launch component. Each injector is bound to the
 * single fragment passed to create.
 */
public final class LaunchLicensesInjectorFactory implements AndroidInjector.Factory<LicensesFragment> {
  public final LaunchComponent parentComponent;

  public LaunchLicensesInjectorFactory(AppComponent appComponent,
      LaunchComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector<LicensesFragment> create(LicensesFragment instance) {
    // rejects a null instance
    instance.getClass();
    // A new LicensesModule is made per create call, so fragment instances never share a licence
    // configuration holder.
    LicensesModule licensesHolder = new LicensesModule();
    // The instance given here becomes the fragment that its LicensesView will wrap.
    return new LaunchLicensesInjector(parentComponent, licensesHolder, instance);
  }
}
