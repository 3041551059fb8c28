package app.di;

import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuView;

/**
 * Injects a MainMenuFragment with the main activity component's fragment map;
 * MainMenuFragmentInjector does the same with the launch component's map.
 */
public final class MainMenuFragmentMembersInjector
    implements s5.a_2 {
  public final MainActivityComponent mainActivityComponent;

  public final AppComponent appComponent;

  public final MainMenuFragment fragment;

  public MainMenuFragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent, MainMenuFragment fragment) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;

    this.fragment = fragment;
  }

  @Override
  public void a(Object instance) {
    MainMenuFragment parent = (MainMenuFragment) instance;
    s5.c_2<Object> c =
    this.mainActivityComponent.createFragmentInjectorMap();
    parent.androidInjector = c;
    q6.a_2<android.content.SharedPreferences> k =
    this.appComponent.preferencesProvider;
    android.content.SharedPreferences sharedPreferences =
    (android.content.SharedPreferences) k.get();
    q6.a_2<q5.e0_2> k2 =
    this.appComponent.settingsProvider;
    q5.e0_2 moshi =
    (q5.e0_2) k2.get();
    // The view wraps the fragment stored at construction; the instance passed to a only receives
    // the fields.
    MainMenuView m =
    new MainMenuView(this.fragment, sharedPreferences, moshi);
    parent.view = m;
  }
}
