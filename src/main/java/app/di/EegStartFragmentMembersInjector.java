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
 * Injects an EegStartFragment under the main-activity component. The launch-activity variant takes
 * its factory from LaunchComponent instead.
 */
public final class EegStartFragmentMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final EegStartFragment fragment;
    public final EegStartModule eegStartModule;

    public EegStartFragmentMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, EegStartModule eegStartModule, EegStartFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.fragment = fragment;
        this.eegStartModule = eegStartModule;
    }

    @Override
    public final void inject(Object target) {
        EegStartFragment instance = (EegStartFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        // The view model is built from this factory, the stored module and the stored fragment,
        // and it must exist before the view.
        AppViewModelFactory viewModelFactory = this.fragmentComponent.createViewModelFactory();
        EegStartViewModel eegStartViewModel = AppProviders.provideEegStartViewModel(this.eegStartModule, this.fragment, viewModelFactory);
        DateTimeHelper dateTimeHelper = new DateTimeHelper(this.appComponent.applicationProvider.get());
        // The view uses the fragment stored at construction, not the argument cast above.
        instance.view = new EegStartView(this.fragment, sharedPreferences, eegStartViewModel, dateTimeHelper);
    }
}
