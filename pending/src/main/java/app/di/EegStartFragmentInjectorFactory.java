package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import ui.eeg.models.EegStartComponent;

/**
 * Creates a main-activity injector per EegStartFragment with a fresh EegStartComponent, so
 * fragments never share a module.
 */
public final class EegStartFragmentInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;

    public EegStartFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final s5.a_2 a(Object o) {
        EegStartFragment object = (EegStartFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new EegStartFragmentMembersInjector(this.appComponent, this.fragmentComponent, new EegStartComponent(), object);
    }
}
