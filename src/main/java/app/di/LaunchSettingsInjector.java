/*
 * Fills a SettingsFragment with the launch component's injector map and a new SettingsView. On
 * each inject it asks the launch component for a view model factory. It passes that factory, the
 * SettingsModule from LaunchSettingsInjectorFactory and the stored fragment to AppProviders to get
 * a SettingsViewModel, then reads SharedPreferences from the app component.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsView;
import app.appointments.AppProviders;
import settingsitems.SettingsModule;
import settingsitems.SettingsViewModel;

/**
 * Injects a SettingsFragment with child injectors from the launch component and a SettingsView
 * built on a SettingsViewModel and preferences.
 */
public final class LaunchSettingsInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final SettingsFragment fragment;
    /**
     * LaunchSettingsInjectorFactory makes this module fresh for each create call, so it is owned
     * by this injector alone.
     */
    public final SettingsModule settingsModule;

    public LaunchSettingsInjector(AppComponent appComponent, LaunchComponent activityComponent, SettingsModule settingsModule, SettingsFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.settingsModule = settingsModule;
    }

    @Override
    public final void inject(Object o) {
        // A target of another type throws ClassCastException before any field is set.
        SettingsFragment instance = (SettingsFragment) o;
        // This is set before the view is built, so the injector map is in place even if view
        // construction throws.
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        // The view model needs this factory, and the view needs the view model, so this order
        // must hold.
        AppViewModelFactory viewModelFactory = this.activityComponent.createViewModelFactory();
        SettingsViewModel settingsViewModel = AppProviders.provideSettingsViewModel(this.settingsModule, this.fragment, viewModelFactory);
        SettingsFragment settingsFragment = this.fragment;
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        // The view is built around the fragment stored at construction, not the argument.
        instance.settingsView = new SettingsView(settingsFragment, settingsViewModel, sharedPreferences);
    }
}
