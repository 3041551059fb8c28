/*
 * Fills an IntroFragment's injector map and its IntroView. The view is built on the fragment
 * stored at construction, while the fields are written onto the object passed to inject, so both
 * should be the same fragment.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;
import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroView;

public final class IntroInjector implements dagger.android.AndroidInjector {
    public final IntroFragment fragment;
    public final MainActivityComponent mainActivityComponent;

    public IntroInjector(MainActivityComponent mainActivityComponent, IntroFragment fragment) {
        this.mainActivityComponent = mainActivityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not an IntroFragment throws ClassCastException before any field is
        // written.
        IntroFragment instance = (IntroFragment) target;
        // The map comes from the main activity component.
        instance.androidInjector = this.mainActivityComponent.createFragmentInjectorMap();
        // IntroView takes only the stored fragment; no preferences or settings are read.
        instance.view = new IntroView(this.fragment);
    }
}
