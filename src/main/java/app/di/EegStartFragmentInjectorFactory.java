/*
 * Builds a members injector for each EegStartFragment handed to create, pairing the app and
 * main-activity components with that fragment.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import ui.eeg.models.EegStartModule;
import dagger.android.AndroidInjector;

/**
 * Creates a main-activity injector per EegStartFragment with a fresh EegStartModule, so
 * fragments never share a module.
 */
public final class EegStartFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;

    public EegStartFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast fails with ClassCastException for other types, and getClass then throws
        // NullPointerException for null, so every injector returned holds a non-null fragment.
        EegStartFragment fragment = (EegStartFragment) instance;
        fragment.getClass();
        return new EegStartFragmentMembersInjector(this.appComponent, this.fragmentComponent, new EegStartModule(), fragment);
    }
}
