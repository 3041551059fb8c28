/*
 * Builds a Vs1PlayerFragmentInjector for each Vs1PlayerFragment. Each injector gets the held app
 * and main activity components plus a newly created player module.
 */
package app.di;

import java.util.Objects;

import app.vsplayer.Vs1PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;

public final class Vs1PlayerFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent mainActivityComponent;

    public Vs1PlayerFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        Vs1PlayerFragment injectee = (Vs1PlayerFragment) target;
        // Casting null succeeds, so this is the check that throws NullPointerException for a null
        // target. It runs before a module is built.
        Objects.requireNonNull(injectee);
        // Each call builds its own Vs1PlayerModule, so no two fragments share a module.
        Vs1PlayerModule playerModule = new Vs1PlayerModule();
        return new Vs1PlayerFragmentInjector(this.appComponent, this.mainActivityComponent, playerModule, injectee);
    }
}
