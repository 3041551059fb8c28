/*
 * Error callback for the quota request. A null throwable fails the parameter check at once.
 * Otherwise the throwable goes into a copy of the current EegStartViewState, which becomes the
 * view model's value before it is published, so what observers receive matches value.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Stores a failed quota request as checked with its error, so the renderer offers a retry. */
public final class OnQuotaErrorHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;

  public OnQuotaErrorHandler(EegStartViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object error) {
    Throwable e = (Throwable) error;
    Intrinsics.checkNotNullParameter(e, "e");
    BaseViewModel viewModel = this.viewModel;
    viewModel.value = EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, e, false, true, false, null, null, false, false, 1012);
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
