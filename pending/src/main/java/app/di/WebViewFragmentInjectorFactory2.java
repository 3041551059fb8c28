package app.di;

import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;

/**
 * Creates an ActivityWebViewFragmentMembersInjector for the given fragment, tied to the launch
 * component.
 */
public final class WebViewFragmentInjectorFactory2 implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public WebViewFragmentInjectorFactory2(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final s5.a_2 a(Object o) {
        WebViewFragment object = (WebViewFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new ActivityWebViewFragmentMembersInjector(this.appComponent, this.activityComponent, object);
    }
}
