package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;

/**
 * Creates an EegSuccessFragmentMembersInjector for the given fragment under the main-activity
 * component.
 */
public final class EegSuccessFragmentInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;

    public EegSuccessFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final s5.a_2 a(Object o) {
        EegSuccessFragment object = (EegSuccessFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new EegSuccessFragmentMembersInjector(this.appComponent, this.fragmentComponent, object);
    }
}
