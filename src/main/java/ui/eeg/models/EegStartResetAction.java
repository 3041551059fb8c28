/*
 * Zero-argument action that replaces the start view model's value with a copy from
 * EegStartViewState.copy and then asks the view to dispatch its next step.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Updates the start view's state and continues with the next step. */
public final class EegStartResetAction extends Lambda implements Function0 {
  public final EegStartView view;

  public EegStartResetAction(EegStartView view) {
    super(0);
    this.view = view;
  }

  @Override
  public final Object invoke() {
    EegStartView view = this.view;
    BaseViewModel viewModel = view.viewModel;
    // Written before dispatchNextStep runs; unlike the request handlers in this package, this
    // write is not followed by a publish call.
    viewModel.value =
        EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, false, false, false, null, null, false, false, 887);
    view.dispatchNextStep();
    return Unit.INSTANCE;
  }
}
