/*
 * Fills a Vs2PlayerFragment with an injector map and a new Vs2PlayerView on each inject. The app
 * component supplies SharedPreferences, Moshi and the application. AppProviders turns the
 * Vs2PlayerModule from LaunchVs2PlayerInjectorFactory into a player and, together with a freshly
 * created view model factory, into a view model.
 */
package app.di;

import app.appointments.AppProviders;
import app.vsplayer.Vs2PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerView;

public final class LaunchVs2PlayerInjector implements dagger.android.AndroidInjector {

    public final Vs2PlayerFragment fragment;
    /**
     * LaunchVs2PlayerInjectorFactory makes this module for each create call, so the player and
     * view model built here share one module that no other injector uses.
     */
    public final Vs2PlayerModule playerModule;
    public final AppComponent appComponent;
    public final LaunchComponent launchComponent;

    public LaunchVs2PlayerInjector(AppComponent appComponent, LaunchComponent launchComponent,
                                     Vs2PlayerModule playerModule, Vs2PlayerFragment fragment) {
        this.fragment = fragment;
        this.playerModule = playerModule;
        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException before any field is assigned.
        Vs2PlayerFragment instance = (Vs2PlayerFragment) target;
        // The map and view model factory come from the launch component, not
        // MainActivityComponent.
        instance.androidInjector = this.launchComponent.createMemberInjectorMap();
        // Argument order is fragment, preferences, settings, player, then view model. Both player
        // and view model use this injector's own playerModule, and the view gets the stored
        // fragment, not target.
        instance.playerView = new Vs2PlayerView(this.fragment,
                this.appComponent.preferencesProvider.get(),
                this.appComponent.moshiProvider.get(),
                AppProviders.provideVs2Player(this.playerModule, this.appComponent.applicationProvider.get()),
                AppProviders.provideVs2PlayerViewModel(this.playerModule, this.fragment, this.launchComponent.createViewModelFactory()));
    }
}
