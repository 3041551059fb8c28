package app.di;

import settingsitems.SettingsComponent;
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
   * Every SettingsFragment gets its own new SettingsComponent, which SettingsFragmentInjector
   * passes to AppProviders when building the view model.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    SettingsFragment fragment = (SettingsFragment) instance;
    SettingsComponent settingsComponent = new SettingsComponent();

    return new SettingsFragmentInjector(appComponent, mainActivityComponent, settingsComponent, fragment);
  }
}
