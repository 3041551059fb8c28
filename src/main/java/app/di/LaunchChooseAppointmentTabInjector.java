/*
 * Runs member injection for the choose-appointment tab under the launch component. It writes the
 * injector map and the tab view onto the target, and it reads the application from the app
 * component at call time.
 */
package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab.EegChooseAppointmentTabView;
import helpers.DateTimeHelper;
import dagger.android.AndroidInjector;

/**
 * Injects a ChooseAppointmentTabFragment, with child injectors from the launch component and a new
 * EegChooseAppointmentTabView.
 */
public final class LaunchChooseAppointmentTabInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final ChooseAppointmentTabFragment tabFragment;

    public LaunchChooseAppointmentTabInjector(AppComponent appComponent, LaunchComponent activityComponent, ChooseAppointmentTabFragment tabFragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.tabFragment = tabFragment;
    }

    @Override
    public final void inject(Object target) {
        // A target of any other type throws ClassCastException before a field is set.
        ChooseAppointmentTabFragment instance = (ChooseAppointmentTabFragment) target;
        // The map comes from the launch component, not the main activity component, and that
        // decides where this fragment's children look up their injectors.
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        // A new DateTimeHelper is built on each call around the application from the app
        // component.
        DateTimeHelper dateTimeHelper = new DateTimeHelper(this.appComponent.applicationProvider.get());
        ChooseAppointmentTabFragment chooseAppointmentTabFragment = this.tabFragment;
        // The view is bound to the tab fragment stored at construction, not to the argument.
        instance.view = new EegChooseAppointmentTabView(chooseAppointmentTabFragment, dateTimeHelper);
    }
}
