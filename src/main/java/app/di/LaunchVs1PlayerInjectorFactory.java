/*
 * Turns a Vs1PlayerFragment into a LaunchVs1PlayerInjector holding the stored app and launch
 * components, a new module and the fragment.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import app.vsplayer.Vs1PlayerModule;

public final class LaunchVs1PlayerInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent launchComponent;

    public LaunchVs1PlayerInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // Another type throws ClassCastException here, while a null target passes the cast and is
        // rejected on the next line.
        Vs1PlayerFragment injectee = (Vs1PlayerFragment) target;
        Objects.requireNonNull(injectee);
        // Each call creates its own Vs1PlayerModule. The injector is tied to a LaunchComponent
        // rather than a MainActivityComponent.
        Vs1PlayerModule playerModule = new Vs1PlayerModule();
        // The injectee becomes the stored fragment used for both the view and its view model.
        return new LaunchVs1PlayerInjector(this.appComponent, this.launchComponent, playerModule, injectee);
    }
}
