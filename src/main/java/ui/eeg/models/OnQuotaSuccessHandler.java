/*
 * Success callback for the quota request. It reads quotaExhausted from the returned EegQuota and
 * passes it, with no error, into a copy of the current EegStartViewState. The copy is stored as
 * the view model's value first, then that same value is published.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.data.models.EegQuota;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the received quota in the view state as checked. */
public final class OnQuotaSuccessHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;

  public OnQuotaSuccessHandler(EegStartViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object result) {
    EegQuota quota = (EegQuota) result;
    BaseViewModel viewModel = this.viewModel;
    viewModel.value = EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, quota.getQuotaExhausted(), true, false, null, null, false, false, 1010);
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
