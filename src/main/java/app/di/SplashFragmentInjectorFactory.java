/*
 * Wraps each SplashFragment in a SplashFragmentMembersInjector that receives the app and main
 * activity components passed to this factory.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;

public final class SplashFragmentInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public SplashFragmentInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // The cast throws ClassCastException if the dispatching map routes any other type to this
    // factory.
    SplashFragment fragment = (SplashFragment) instance;
    return new SplashFragmentMembersInjector( this.appComponent, this.mainActivityComponent, fragment);
  }
}
