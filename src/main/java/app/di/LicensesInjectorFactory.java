/*
 * Builds a LicensesFragmentInjector for each LicensesFragment. It pairs the main activity
 * component with a new LicensesModule, and keeps only the main activity component from its own
 * constructor.
 */
package app.di;

import java.util.Objects;

import app.licenses.LicensesModule;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;

public final class LicensesInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityComponent mainActivityComponent;

    public LicensesInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        LicensesFragment injectee = (LicensesFragment) target;
        // Casting null succeeds, so this call is what rejects a null target with
        // NullPointerException.
        Objects.requireNonNull(injectee);
        // A fresh LicensesModule per call; the injector builds its libraries config from this
        // one only.
        LicensesModule presenterHelper = new LicensesModule();
        return new LicensesFragmentInjector(mainActivityComponent, presenterHelper, injectee);
    }
}
