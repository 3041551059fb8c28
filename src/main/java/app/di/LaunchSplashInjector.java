/*
 * Builds on the fragment passed to LaunchSplashInjectorFactory.create. Each inject assigns the
 * launch injector map first, then a SplashView made from that stored fragment and the
 * SharedPreferences that the app component's provider returns at that moment.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;
import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashView;
import dagger.android.AndroidInjector;

/**
 * Injects a SplashFragment, taking child injectors from the launch component and preferences from
 * the app component.
 */
public final class LaunchSplashInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final SplashFragment fragment;

    public LaunchSplashInjector(AppComponent appComponent, LaunchComponent activityComponent, SplashFragment fragment) {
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
        // A target that is not a SplashFragment throws ClassCastException before either field is
        // assigned.
        SplashFragment instance = (SplashFragment) target;
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        SplashFragment splashFragment = this.fragment;
        // Preferences are requested from the provider on every inject rather than kept in a field.
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        instance.view = new SplashView(splashFragment, sharedPreferences);
    }
}
