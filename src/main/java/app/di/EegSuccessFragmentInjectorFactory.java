/*
 * Creates an EegSuccessFragmentMembersInjector per EegSuccessFragment. It captures the app and
 * main-activity components so that inject can later read preferences and Moshi from them.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;
import dagger.android.AndroidInjector;

public final class EegSuccessFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;

    public EegSuccessFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        EegSuccessFragment fragment = (EegSuccessFragment) instance;
        // getClass serves as a null check: a null fragment throws NullPointerException instead of
        // producing an injector.
        fragment.getClass();
        return new EegSuccessFragmentMembersInjector(this.appComponent, this.fragmentComponent, fragment);
    }
}
