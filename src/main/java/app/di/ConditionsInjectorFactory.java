/*
 * Builds one ConditionsFragmentInjector per ConditionsFragment, passing along the app and main
 * activity components this factory holds.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import dagger.android.AndroidInjector;

public final class ConditionsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent mainActivityComponent;

    public ConditionsInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ConditionsFragment injectee = (ConditionsFragment) target;
        // Casting null succeeds, so this call is what rejects a null target with
        // NullPointerException before an injector is built.
        Objects.requireNonNull(injectee);
        return new ConditionsFragmentInjector(appComponent, mainActivityComponent, injectee);
    }


}
