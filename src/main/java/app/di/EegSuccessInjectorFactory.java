/*
 * Builds a LaunchEegSuccessInjector for each EegSuccessFragment. The injector gets this factory's
 * app component and launch component.
 */
package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;
import dagger.android.AndroidInjector;

public final class EegSuccessInjectorFactory implements AndroidInjector.Factory {
    public final LaunchComponent launchComponent;
    public final AppComponent appComponent;

    public EegSuccessInjectorFactory(AppComponent appComponent, LaunchComponent launchComponent) {
        this.appComponent = appComponent;
        this.launchComponent = launchComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        EegSuccessFragment injectee = (EegSuccessFragment) target;
        // Rejects a null target with NullPointerException; the cast above lets null through.
        Objects.requireNonNull(injectee);
        return new LaunchEegSuccessInjector(appComponent, launchComponent, injectee);
    }
}
