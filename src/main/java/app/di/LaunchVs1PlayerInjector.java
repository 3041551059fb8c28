/*
 * Fills a Vs1PlayerFragment with an injector map and a new Vs1PlayerView on each inject. The app
 * component supplies SharedPreferences, Moshi and the application. AppProviders turns the
 * Vs1PlayerModule from LaunchVs1PlayerInjectorFactory into a player and, together with a freshly
 * created view model factory, into a view model.
 */
package app.di;

import app.appointments.AppProviders;
import app.vsplayer.Vs1PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerView;

public final class LaunchVs1PlayerInjector implements dagger.android.AndroidInjector {
    public final Vs1PlayerFragment fragment;
    /**
     * LaunchVs1PlayerInjectorFactory makes this module for each create call, so the player and
     * view model built here share one module that no other injector uses.
     */
    public final Vs1PlayerModule playerModule;
    public final AppComponent appComponent;
    public final LaunchComponent launchComponent;

    public LaunchVs1PlayerInjector(AppComponent appComponent, LaunchComponent launchComponent,
                                     Vs1PlayerModule playerModule, Vs1PlayerFragment fragment) {
        this.fragment = fragment;
        this.playerModule = playerModule;
        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException before any field is assigned.
        Vs1PlayerFragment instance = (Vs1PlayerFragment) target;
        // The map and view model factory come from the launch component, not
        // MainActivityComponent.
        instance.androidInjector = this.launchComponent.createMemberInjectorMap();
        // Argument order is fragment, preferences, settings, player, then view model. Both player
        // and view model use this injector's own playerModule, and the view gets the stored
        // fragment, not target.
        instance.playerView = new Vs1PlayerView(this.fragment,
                this.appComponent.preferencesProvider.get(),
                this.appComponent.moshiProvider.get(),
                AppProviders.provideVs1Player(this.playerModule, this.appComponent.applicationProvider.get()),
                AppProviders.provideVs1PlayerViewModel(this.playerModule, this.fragment, this.launchComponent.createViewModelFactory()));
    }
}
