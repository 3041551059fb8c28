/*
 * Error handler for the appointments load: stores and publishes a state whose appointments
 * resource holds the error, is not loading and has no weeks.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetErrorAction extends Lambda implements Function1 {
    public final MainViewModel stateHolder;

    public SetErrorAction(MainViewModel viewModel) {
        super(1);
        this.stateHolder = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable)arg;
        Intrinsics.checkNotNullParameter(error, "e");
        BaseViewModel viewModel = this.stateHolder;
        // Mask 4 drops the weeks, so weeks grouped earlier are no longer in the state after an
        // error.
        viewModel.publish(viewModel.value = MainState.copy((MainState) viewModel.value, null, null, null, new AppointmentsResource(false, error, null, 4), null, null, null, null, 247));
        return Unit.INSTANCE;
    }
}
