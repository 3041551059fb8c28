/*
 * Error handler that first stores a state whose second slot is a ResourceState that is not
 * loading, then publishes a copy of that state carrying the error.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAndSetErrorAction extends Lambda implements Function1 {
    public final MainViewModel stateHolder;

    public ResetAndSetErrorAction(MainViewModel viewModel) {
        super(1);
        this.stateHolder = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable)arg;
        Intrinsics.checkNotNullParameter(error, "it");
        BaseViewModel viewModel = this.stateHolder;
        // Mask 253 leaves only the 2 bit clear, the slot of the ResourceState argument.
        viewModel.publish(viewModel.value = MainState.copy((MainState) viewModel.value, null, new ResourceState(false, null, null, 6), null, null, null, null, null, null, 253));
        // This is built from the value just stored, so the error state also shows loading false.
        viewModel.publish(MainState.copy((MainState) viewModel.value, null, new ResourceState(false, error, null, 4), null, null, null, null, null, null, 253));
        return Unit.INSTANCE;
    }
}
