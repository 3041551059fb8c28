package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;

public final class ConditionsEegInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final LaunchComponent eegComponent;

    public ConditionsEegInjectorFactory(AppComponent appComponent, LaunchComponent eegComponent) {
        this.appComponent = appComponent;
        this.eegComponent = eegComponent;
    }

    @Override
    public final s5.a_2 a(Object target) {
        ConditionsFragment injectee = (ConditionsFragment) target;
        Objects.requireNonNull(injectee);
        // Launch-component counterpart of ConditionsInjectorFactory; it builds
        // ConditionsFragmentInjector2 rather than ConditionsFragmentInjector.
        return new ConditionsFragmentInjector2(appComponent, eegComponent, injectee);
    }
}
