/*
 * Builds a Vs2PlayerFragmentInjector for each Vs2PlayerFragment. Each injector gets the held app
 * and main activity components plus a newly created Vs2PlayerModule.
 */
package app.di;

import java.util.Objects;

import app.vsplayer.Vs2PlayerModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;

public final class Vs2PlayerFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent mainActivityComponent;

    public Vs2PlayerFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        Vs2PlayerFragment injectee = (Vs2PlayerFragment) target;
        // Casting null succeeds, so this is the check that throws NullPointerException for a null
        // target. It runs before a module is created.
        Objects.requireNonNull(injectee);
        // Each call builds its own Vs2PlayerModule, so no two fragments share a module.
        Vs2PlayerModule playerModule = new Vs2PlayerModule();
        return new Vs2PlayerFragmentInjector(this.appComponent, this.mainActivityComponent, playerModule, injectee);
    }
}
