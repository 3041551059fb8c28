package app.di;

import java.util.Objects;

import app.licenses.LicensesComponent;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;

public final class LicensesInjectorFactory implements s5.a_2.a_3 {
    public final MainActivityComponent vsComponent;

    public LicensesInjectorFactory(AppComponent appComponent, MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final s5.a_2 a(Object target) {
        LicensesFragment injectee = (LicensesFragment) target;
        Objects.requireNonNull(injectee);
        // A fresh LicensesComponent per call; the injector builds its libraries config from this
        // one only.
        LicensesComponent presenterHelper = new LicensesComponent();
        return new LicensesFragmentInjector(vsComponent, presenterHelper, injectee);
    }
}
