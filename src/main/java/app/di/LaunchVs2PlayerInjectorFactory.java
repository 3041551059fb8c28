/*
 * Turns a Vs2PlayerFragment into a LaunchVs2PlayerInjector holding the stored app and launch
 * components, a new Vs2PlayerModule and the fragment. A target of any other type fails with
 * ClassCastException at the cast.
 */
package app.di;

import java.util.Objects;

import app.vsplayer.Vs2PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;

public final class LaunchVs2PlayerInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent launchComponent;

    public LaunchVs2PlayerInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // A null target passes the cast and is rejected by requireNonNull before the module is
        // built.
        Vs2PlayerFragment injectee = (Vs2PlayerFragment) target;
        Objects.requireNonNull(injectee);
        // Each call creates its own Vs2PlayerModule; the injector is tied to a LaunchComponent.
        Vs2PlayerModule playerModule = new Vs2PlayerModule();
        // The injectee becomes the stored fragment around which both the Vs2PlayerView and its
        // view model are built.
        return new LaunchVs2PlayerInjector(this.appComponent, this.launchComponent, playerModule, injectee);
    }
}
