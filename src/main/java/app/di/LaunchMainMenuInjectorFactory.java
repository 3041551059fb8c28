/*
 * Creates one LaunchMainMenuInjector per MainMenuFragment, each holding the app and launch
 * components this factory was built with.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;

public final class LaunchMainMenuInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public LaunchMainMenuInjectorFactory(AppComponent appComponent,
      LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Builds a LaunchMainMenuInjector tied to the launch component, so the fragment gets the
   * launch injector map.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // An instance that is not a MainMenuFragment throws ClassCastException here. The cast fragment
    // becomes the injector's stored fragment for MainMenuView.
    MainMenuFragment parent = (MainMenuFragment) instance;
    return new LaunchMainMenuInjector( this.appComponent, this.launchComponent, parent);
  }
}
