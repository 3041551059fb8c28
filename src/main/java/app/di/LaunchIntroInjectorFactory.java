/*
 * Produces one LaunchIntroInjector per IntroFragment, handing it the launch component and the
 * fragment that later backs its IntroView.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;

public final class LaunchIntroInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final LaunchComponent launchComponent;

    public LaunchIntroInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
        this.launchComponent = launchComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        IntroFragment injectee = (IntroFragment) target;
        // A null target passes the cast and is rejected by requireNonNull; a wrong type throws
        // ClassCastException.
        Objects.requireNonNull(injectee);
        // The checked fragment is stored by the injector and later wraps the IntroView it builds.
        return new LaunchIntroInjector(launchComponent, injectee);
    }
}
