/*
 * Checks that the argument is a non-null SplashFragment and wraps it, with the stored app and
 * launch components, in a new LaunchSplashInjector. No module object is involved.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;

/**
 * Creates an LaunchSplashInjector for the given fragment, tied to the launch
 * component.
 */
public final class LaunchSplashInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public LaunchSplashInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Any other type throws ClassCastException here.
        SplashFragment object = (SplashFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        // The fragment given here is the one the resulting SplashView wraps.
        return new LaunchSplashInjector(this.appComponent, this.activityComponent, object);
    }
}
