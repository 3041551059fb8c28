/*
 * Creates LaunchConditionsInjector instances for ConditionsFragments under the launch component;
 * the fragment given to create becomes the one the injector builds its view on.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import dagger.android.AndroidInjector;

public final class LaunchConditionsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent eegComponent;

    public LaunchConditionsInjectorFactory(AppComponent appComponent, LaunchComponent eegComponent) {
        this.appComponent = appComponent;
        this.eegComponent = eegComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A wrong type fails this cast with ClassCastException; a null passes the cast and is then
        // rejected by requireNonNull with a NullPointerException.
        ConditionsFragment injectee = (ConditionsFragment) target;
        Objects.requireNonNull(injectee);
        // Launch-component counterpart of ConditionsInjectorFactory; it builds
        // LaunchConditionsInjector rather than ConditionsFragmentInjector.
        return new LaunchConditionsInjector(appComponent, eegComponent, injectee);
    }
}
