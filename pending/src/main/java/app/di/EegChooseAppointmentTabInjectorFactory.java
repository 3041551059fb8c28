package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;

/**
 * Creates the launch-activity injector for a ChooseAppointmentTabFragment. Any other type fails at
 * the cast.
 */
public final class EegChooseAppointmentTabInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public EegChooseAppointmentTabInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final s5.a_2 a(Object o) {
        ChooseAppointmentTabFragment object = (ChooseAppointmentTabFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new ActivityEegChooseAppointmentTabMembersInjector(this.appComponent, this.activityComponent, object);
    }
}
