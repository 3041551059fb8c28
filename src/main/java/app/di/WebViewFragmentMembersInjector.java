/*
 * Injects a WebViewFragment with the main-activity component's child injector map and a
 * WebViewView built over the fragment stored at construction and the app component's
 * SharedPreferences.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;
import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewView;

public final class WebViewFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final WebViewFragment fragment;

    public WebViewFragmentMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, WebViewFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException before either field is set.
        WebViewFragment instance = (WebViewFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        // The view is bound to the fragment captured by the constructor; the target only receives
        // the fields.
        WebViewFragment webViewFragment = this.fragment;
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        instance.view = new WebViewView(webViewFragment, sharedPreferences);
    }
}
