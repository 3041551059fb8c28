/*
 * Builds the launch-activity graph. create checks the LaunchActivity and returns a new
 * LaunchComponent, which serves as that activity's injector.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity;
import launch.state.LaunchModule;

public final class LaunchActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public LaunchActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        LaunchActivity activity = (LaunchActivity) instance;
        // A null activity throws NullPointerException here, before any module or component is
        // created.
        activity.getClass();
        // Each activity gets its own new LaunchModule.
        LaunchModule launchModule = new LaunchModule();
        return new LaunchComponent(this.appComponent, launchModule, activity);
    }
}
