/*
 * Injects a Vs1PlayerFragment. It sets the fragment's injector map from the main activity
 * component and builds a Vs1PlayerView. The view gets the captured fragment, the app's shared
 * preferences and Moshi, a player made from the per-fragment Vs1PlayerModule and the application,
 * and a view model made from the same module, the fragment and the main activity component's view
 * model factory.
 */
package app.di;

import app.appointments.AppProviders;
import app.vsplayer.Vs1PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerView;

public final class Vs1PlayerFragmentInjector implements dagger.android.AndroidInjector {
    public final MainActivityComponent mainActivityComponent;
    public final Vs1PlayerModule playerModule;
    public final AppComponent appComponent;
    public final Vs1PlayerFragment fragment;

    public Vs1PlayerFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                     Vs1PlayerModule playerModule, Vs1PlayerFragment fragment) {

        this.mainActivityComponent = mainActivityComponent;
        this.playerModule = playerModule;
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // Throws ClassCastException if the target is not a Vs1PlayerFragment.
        Vs1PlayerFragment instance = (Vs1PlayerFragment) target;
        // The injector map comes from the main activity component, unlike the Launch variant, which
        // uses the launch component.
        instance.androidInjector = this.mainActivityComponent.createFragmentInjectorMap();
        // The preferences, Moshi and the application come from the app component's cached
        // providers, so fragments share them. The player and the view model both come from this
        // injector's own module.
        instance.playerView = new Vs1PlayerView(this.fragment,
                this.appComponent.preferencesProvider.get(),
                this.appComponent.moshiProvider.get(),
                AppProviders.provideVs1Player(this.playerModule, this.appComponent.applicationProvider.get()),
                AppProviders.provideVs1PlayerViewModel(this.playerModule, this.fragment, this.mainActivityComponent.createViewModelFactory()));
    }
}
