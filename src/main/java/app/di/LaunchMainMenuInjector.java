/*
 * Fills a MainMenuFragment with the launch component's injector map and a MainMenuView. On each
 * call, inject reads SharedPreferences and Moshi from the app component's providers and combines
 * them with the fragment stored at construction. The result is assigned to the target's view
 * field.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuView;

/**
 * Launch-component counterpart of MainMenuFragmentMembersInjector: same view, but the injector map
 * comes from LaunchComponent.
 */
public final class LaunchMainMenuInjector implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public final MainMenuFragment fragment;

  public LaunchMainMenuInjector(AppComponent appComponent, LaunchComponent launchComponent,
      MainMenuFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // A target of another type throws ClassCastException before either field is assigned.
    MainMenuFragment instance = (MainMenuFragment) target;
    instance.androidInjector = launchComponent.createMemberInjectorMap();
    android.content.SharedPreferences sharedPreferences =
        this.appComponent.preferencesProvider.get();
    com.squareup.moshi.Moshi moshi =
        this.appComponent.moshiProvider.get();
    // Built around the stored fragment, not the instance passed to inject.
    MainMenuView mainMenuView =
        new MainMenuView(this.fragment, sharedPreferences, moshi);
    // The view field is assigned last, after all of its dependencies have been obtained.
    instance.view = mainMenuView;
  }
}
