/*
 * Turns a ChooseAppointmentTabFragment into its injector for the launch-activity graph. create
 * casts the object, rejects null, and passes both components and the fragment to a new
 * LaunchChooseAppointmentTabInjector.
 */
package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;
import dagger.android.AndroidInjector;

public final class EegChooseAppointmentTabInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public EegChooseAppointmentTabInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ChooseAppointmentTabFragment fragment = (ChooseAppointmentTabFragment) instance;
        // Calling getClass throws NullPointerException on a null fragment, so no injector is built
        // for null.
        fragment.getClass();
        return new LaunchChooseAppointmentTabInjector(this.appComponent, this.activityComponent, fragment);
    }
}
