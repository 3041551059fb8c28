package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;

public final class ConditionsInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final MainActivityComponent vsComponent;

    public ConditionsInjectorFactory(AppComponent appComponent, MainActivityComponent vsComponent) {
        this.appComponent = appComponent;
        this.vsComponent = vsComponent;
    }

    @Override
    public final s5.a_2 a(Object target) {
        ConditionsFragment injectee = (ConditionsFragment) target;
        // A null target passes the cast and is rejected here; any other type fails at the cast
        // with ClassCastException.
        Objects.requireNonNull(injectee);
        return new ConditionsFragmentInjector(appComponent, vsComponent, injectee);
    }


}
