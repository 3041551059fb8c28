/*
 * Casts the argument to EegStartFragment and hands it to LaunchEegStartInjector, together with the
 * stored app and launch components and a new module. A wrong type fails with ClassCastException at
 * the cast.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import ui.eeg.models.EegStartModule;
import dagger.android.AndroidInjector;

/**
 * Creates a launch-activity injector per EegStartFragment with a fresh EegStartModule, so
 * fragments never share a module.
 */
public final class LaunchEegStartInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public LaunchEegStartInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        EegStartFragment object = (EegStartFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        // The fragment passed here becomes the injector's stored fragment, which its view and view
        // model use later.
        return new LaunchEegStartInjector(this.appComponent, this.activityComponent, new EegStartModule(), object);
    }
}
