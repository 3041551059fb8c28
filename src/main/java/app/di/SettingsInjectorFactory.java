/*
 * Turns each SettingsFragment handed to create into a SettingsFragmentInjector that carries the
 * app and main activity components held here.
 */
package app.di;

import settingsitems.SettingsModule;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;

public final class SettingsInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public SettingsInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Every SettingsFragment gets its own new SettingsModule, which SettingsFragmentInjector
   * passes to AppProviders when building the view model.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Anything other than a SettingsFragment makes this cast throw ClassCastException before a
    // module is created.
    SettingsFragment fragment = (SettingsFragment) instance;
    SettingsModule settingsComponent = new SettingsModule();

    // The argument order matches the SettingsFragmentInjector constructor: components first, then
    // the module, then the fragment.
    return new SettingsFragmentInjector(appComponent, mainActivityComponent, settingsComponent, fragment);
  }
}
