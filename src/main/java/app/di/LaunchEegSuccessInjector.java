/*
 * Fills an EegSuccessFragment with the launch component's injector map and a new EegSuccessView.
 * The view is built on the fragment given to the constructor, plus SharedPreferences and Moshi
 * from the app component. Nothing is cached in this injector, so every inject builds a new view.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessView;
import dagger.android.AndroidInjector;

public final class LaunchEegSuccessInjector implements AndroidInjector {
    public final EegSuccessFragment fragment;
    public final LaunchComponent launchComponent;
    public final AppComponent appComponent;

    public LaunchEegSuccessInjector(AppComponent appComponent, LaunchComponent launchComponent, EegSuccessFragment fragment) {

        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not an EegSuccessFragment throws ClassCastException here, before either
        // field is touched.
        EegSuccessFragment instance = (EegSuccessFragment) target;
        // The map comes from the launch component, not from MainActivityComponent.
        instance.androidInjector = this.launchComponent.createMemberInjectorMap();
        // The view gets the fragment stored by the factory, not the target argument. Preferences
        // and settings are read again on every injection.
        instance.view = new EegSuccessView(this.fragment,
                this.appComponent.preferencesProvider.get(),
                this.appComponent.moshiProvider.get());
    }
}
