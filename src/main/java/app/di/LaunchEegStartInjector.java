/*
 * Fills an EegStartFragment's injector map and view when inject is called. The injector map comes
 * from the launch component, preferences and the application come from the app component, and the
 * view model comes from AppProviders using the EegStartModule handed in by the factory. All of
 * these meet in a new EegStartView.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView;
import ui.eeg.models.EegStartModule;
import ui.eeg.models.EegStartViewModel;
import app.appointments.AppProviders;
import helpers.DateTimeHelper;
import dagger.android.AndroidInjector;

/**
 * Injects an EegStartFragment under the launch component. The main-activity variant takes its
 * factory from MainActivityComponent instead.
 */
public final class LaunchEegStartInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final EegStartFragment fragment;
    /**
     * LaunchEegStartInjectorFactory makes one module per create call, so this module belongs to
     * this injector alone.
     */
    public final EegStartModule eegStartModule;

    public LaunchEegStartInjector(AppComponent appComponent, LaunchComponent activityComponent, EegStartModule eegStartModule, EegStartFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.eegStartModule = eegStartModule;
    }

    @Override
    public final void inject(Object o) {
        EegStartFragment instance = (EegStartFragment) o;
        // This is assigned first and replaced on every inject, so a second inject call leaves the
        // newer map in place.
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        // The view model is built from this factory, the stored module and the stored fragment,
        // and it must exist before the view.
        AppViewModelFactory viewModelFactory = this.activityComponent.createViewModelFactory();
        EegStartViewModel eegStartViewModel = AppProviders.provideEegStartViewModel(this.eegStartModule, this.fragment, viewModelFactory);
        // Each inject builds its own DateTimeHelper from the application the app component's
        // provider returns at that moment.
        DateTimeHelper dateTimeHelper = new DateTimeHelper(this.appComponent.applicationProvider.get());
        // The view uses the fragment stored at construction, not the argument cast above.
        instance.view = new EegStartView(this.fragment, sharedPreferences, eegStartViewModel, dateTimeHelper);
    }
}
