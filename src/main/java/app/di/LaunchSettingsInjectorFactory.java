/*
 * Casts the argument to SettingsFragment and checks it for null. It then returns a
 * LaunchSettingsInjector holding the stored app and launch components, a new SettingsModule and
 * the fragment itself.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import settingsitems.SettingsModule;

/**
 * Creates one members injector per SettingsFragment, each with its own new SettingsModule.
 */
public final class LaunchSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public LaunchSettingsInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // An argument that is not a SettingsFragment fails here with ClassCastException.
        SettingsFragment object = (SettingsFragment) o;
        // A null fragment throws NullPointerException here, so it fails before any injector is
        // created.
        object.getClass();
        // The fragment becomes the injector's stored fragment, used for both the view model and
        // the view.
        return new LaunchSettingsInjector(this.appComponent, this.activityComponent, new SettingsModule(), object);
    }
}
