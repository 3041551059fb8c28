/*
 * Fills in a ChooseAppointmentTabFragment under the main-activity component. inject first sets the
 * fragment's child injector map, then builds its EegChooseAppointmentTabView from the fragment
 * captured at construction and a DateTimeHelper.
 */
package app.di;

import app.appointments.models.ChooseAppointmentTabFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab.EegChooseAppointmentTabView;
import helpers.DateTimeHelper;
import dagger.android.AndroidInjector;

public final class EegChooseAppointmentTabMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final ChooseAppointmentTabFragment tabFragment;

    public EegChooseAppointmentTabMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, ChooseAppointmentTabFragment tabFragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.tabFragment = tabFragment;
    }

    @Override
    public final void inject(Object target) {
        // A target of any other type throws ClassCastException here, before any field is written.
        ChooseAppointmentTabFragment instance = (ChooseAppointmentTabFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        // A new DateTimeHelper is built on each call around the application from the app
        // component.
        DateTimeHelper dateTimeHelper = new DateTimeHelper(this.appComponent.applicationProvider.get());
        // The view is bound to tabFragment from the constructor, not to the target passed to
        // inject; the target only receives the fields.
        ChooseAppointmentTabFragment chooseAppointmentTabFragment = this.tabFragment;
        instance.view = new EegChooseAppointmentTabView(chooseAppointmentTabFragment, dateTimeHelper);
    }
}
