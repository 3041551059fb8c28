/*
 * Injects an IntroFragment: inject sets the fragment's injector map from the launch component and
 * gives it a new IntroView. No app component dependency is involved.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;
import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroView;

public final class LaunchIntroInjector implements dagger.android.AndroidInjector {
    public final IntroFragment fragment;
    public final LaunchComponent launchComponent;

    public LaunchIntroInjector(LaunchComponent launchComponent, IntroFragment fragment) {
        this.launchComponent = launchComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not an IntroFragment fails here with ClassCastException before any
        // field is set.
        IntroFragment instance = (IntroFragment) target;
        // The map comes from the launch component; IntroView takes only the stored fragment.
        instance.androidInjector = this.launchComponent.createMemberInjectorMap();
        instance.view = new IntroView(this.fragment);
    }
}
