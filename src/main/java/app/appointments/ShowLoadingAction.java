/*
 * Stores and publishes a copy of the state with its second slot set to a loading ResourceState
 * that has no error.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final MainViewModel stateHolder;

    public ShowLoadingAction(MainViewModel viewModel) {
        super(0);
        this.stateHolder = viewModel;
    }

    @Override
    public final Object invoke() {
        BaseViewModel viewModel = this.stateHolder;
        // Mask 253 leaves only the 2 bit clear, matching the ResourceState passed.
        viewModel.publish(viewModel.value = MainState.copy((MainState) viewModel.value, null, new ResourceState(true, null, null, 4), null, null, null, null, null, null, 253));
        return Unit.INSTANCE;
    }
}
