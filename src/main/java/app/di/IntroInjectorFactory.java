/*
 * Turns an IntroFragment into an IntroInjector bound to the main activity component held here.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;

public final class IntroInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * The only component kept; every injector from create shares it.
     */
    public final MainActivityComponent mainActivityComponent;

    public IntroInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // A null target passes the cast and is rejected by requireNonNull; a wrong type throws
        // ClassCastException.
        IntroFragment injectee = (IntroFragment) target;
        Objects.requireNonNull(injectee);
        // The checked fragment becomes the injector's stored fragment, which IntroInjector later
        // passes to IntroView.
        return new IntroInjector(mainActivityComponent, injectee);
    }
}
