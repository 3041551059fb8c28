/*
 * Prepares a WebViewFragment during injection. It assigns a child injector map from the launch
 * component and a WebViewView built over the stored fragment and the app-wide preferences.
 * LaunchWebViewInjectorFactory builds this injector with the fragment it was asked for, so the
 * stored fragment and the injected target are normally one object.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;
import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewView;
import dagger.android.AndroidInjector;

/**
 * Injects a WebViewFragment, taking child injectors from the launch component and preferences from
 * the app component.
 */
public final class LaunchWebViewInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final WebViewFragment fragment;

    public LaunchWebViewInjector(AppComponent appComponent, LaunchComponent activityComponent, WebViewFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * Each call replaces both fields, and the view wraps the fragment stored at construction, not
     * the argument.
     */
    @Override
    public final void inject(Object target) {
        // A target that is not a WebViewFragment throws ClassCastException here, leaving both
        // fields as they were.
        WebViewFragment instance = (WebViewFragment) target;
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        WebViewFragment webViewFragment = this.fragment;
        // Read through the provider on each call rather than kept in the injector.
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        instance.view = new WebViewView(webViewFragment, sharedPreferences);
    }
}
