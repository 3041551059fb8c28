/*
 * Turns a WebViewFragment into its injector. create casts the raw argument, rejects null, and
 * returns a LaunchWebViewInjector that shares this factory's app and launch components.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;

/**
 * Creates an LaunchWebViewInjector for the given fragment, tied to the launch
 * component.
 */
public final class LaunchWebViewInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public LaunchWebViewInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Because the Factory type is raw, any object can arrive here; one that is not a
        // WebViewFragment throws ClassCastException.
        WebViewFragment object = (WebViewFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new LaunchWebViewInjector(this.appComponent, this.activityComponent, object);
    }
}
