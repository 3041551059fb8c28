/*
 * Zero-argument action run as the quota request begins. It builds the running state from the
 * current EegStartViewState with copy, stores it in the view model's value and publishes that same
 * value, the order every EEG start update here follows. super(0) gives the Lambda an arity of zero
 * to match Function0.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Marks the quota request as running and publishes the state. */
public final class QuotaStateUpdateAction extends Lambda implements Function0 {
  public final EegStartViewModel viewModel;

  public QuotaStateUpdateAction(EegStartViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    BaseViewModel viewModel = this.viewModel;
    // quotaLoading is set, quotaError and quotaChecked are cleared; the status fields are kept.
    viewModel.value = EegStartViewState.copy(
            (EegStartViewState) viewModel.value, true, null, false, false, false, null, null, false, false, 1012);
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
