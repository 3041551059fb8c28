/*
 * Injects a SplashFragment. inject gives it the main-activity component's child injector map, then
 * a SplashView built over the fragment captured at construction and the app component's
 * SharedPreferences.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;
import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashView;

public final class SplashFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final SplashFragment fragment;

    public SplashFragmentMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, SplashFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not a SplashFragment throws ClassCastException before any field is set.
        SplashFragment instance = (SplashFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        // The view uses the stored fragment, not the target passed to inject.
        SplashFragment splashFragment = this.fragment;
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        instance.view = new SplashView(splashFragment, sharedPreferences);
    }
}
