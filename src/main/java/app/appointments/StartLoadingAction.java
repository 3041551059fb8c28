/*
 * Marks the appointments load as started by storing and publishing a state whose appointments
 * resource is loading, with no error and no weeks.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartLoadingAction extends Lambda implements Function0 {
    public final MainViewModel stateHolder;

    public StartLoadingAction(MainViewModel viewModel) {
        super(0);
        this.stateHolder = viewModel;
    }

    @Override
    public final Object invoke() {
        BaseViewModel viewModel = this.stateHolder;
        // Mask 4 drops any weeks already shown, so none are held until
        // GroupAppointmentsIntoWeeksAction publishes again.
        viewModel.publish(viewModel.value = MainState.copy((MainState) viewModel.value, null, null, null, new AppointmentsResource(true, null, null, 4), null, null, null, null, 247));
        return Unit.INSTANCE;
    }
}
