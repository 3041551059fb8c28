package app.di;

import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuView;

/**
 * Injects a MainMenuFragment with the main activity component's fragment map;
 * LaunchMainMenuInjector does the same with the launch component's map.
 */
public final class MainMenuFragmentMembersInjector
    implements dagger.android.AndroidInjector {
  public final MainActivityComponent mainActivityComponent;

  public final AppComponent appComponent;

  public final MainMenuFragment fragment;

  public MainMenuFragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent, MainMenuFragment fragment) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    MainMenuFragment instance = (MainMenuFragment) target;
    instance.androidInjector = this.mainActivityComponent.createFragmentInjectorMap();
    android.content.SharedPreferences sharedPreferences =
    this.appComponent.preferencesProvider.get();
    com.squareup.moshi.Moshi moshi =
    this.appComponent.moshiProvider.get();
    // The view wraps the fragment stored at construction; the instance passed to inject only receives
    // the fields.
    MainMenuView mainMenuView =
    new MainMenuView(this.fragment, sharedPreferences, moshi);
    instance.view = mainMenuView;
  }
}
