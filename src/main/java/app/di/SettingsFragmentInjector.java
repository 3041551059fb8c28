/*
 * Injects a SettingsFragment under the main activity component. inject sets the fragment injector
 * map from that component, obtains a SettingsViewModel through AppProviders with this injector's
 * SettingsModule and a new view model factory, and then builds a SettingsView from the stored
 * fragment, that view model and the shared preferences. The view model has to be obtained before
 * the view because the view takes it as a constructor argument.
 */
package app.di;

import app.appointments.AppProviders;
import settingsitems.SettingsModule;
import settingsitems.SettingsViewModel;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsView;

public final class SettingsFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  /**
   * One SettingsModule per fragment, supplied by SettingsInjectorFactory and used only when
   * building the view model.
   */
  public final SettingsModule settingsHelper;

  public final SettingsFragment fragment;

  public SettingsFragmentInjector(AppComponent appComponent,
      MainActivityComponent mainActivityComponent, SettingsModule settingsHelper,
      SettingsFragment fragment) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;

    this.settingsHelper = settingsHelper;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException if the target is not a SettingsFragment.
    SettingsFragment instance = (SettingsFragment) target;
    instance.androidInjector = mainActivityComponent.createFragmentInjectorMap();
    // The view model is obtained through AppProviders with this fragment's own SettingsModule
    // and the factory arguments from the main activity component.
    SettingsViewModel settingsViewModel =
        AppProviders.provideSettingsViewModel(settingsHelper, fragment,
            mainActivityComponent.createViewModelFactory());
    // Shared preferences are read from the app component's provider on each inject call.
    android.content.SharedPreferences sharedPreferences =
        this.appComponent.preferencesProvider.get();
    SettingsView settingsView =
        new SettingsView(this.fragment, settingsViewModel, sharedPreferences);
    // Besides androidInjector, settingsView is the only field this injector sets.
    instance.settingsView = settingsView;
  }
}
