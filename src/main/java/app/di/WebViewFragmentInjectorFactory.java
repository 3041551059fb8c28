/*
 * Creates a WebViewFragmentMembersInjector for each WebViewFragment, passing on the app and main
 * activity components held by this factory.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;

public final class WebViewFragmentInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public WebViewFragmentInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // The cast throws ClassCastException if anything other than a WebViewFragment is passed to
    // create.
    WebViewFragment fragment = (WebViewFragment) instance;
    return new WebViewFragmentMembersInjector( this.appComponent, this.mainActivityComponent, fragment);
  }
}
