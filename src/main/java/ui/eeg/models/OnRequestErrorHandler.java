/*
 * Error callback for the start view model's requests: the kind of throwable decides which state
 * copy becomes the new value, and that state is then published.
 */
package ui.eeg.models;

import retrofit2.HttpException;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Stores a request error in the view state; a 404 response is not kept as an error. */
public final class OnRequestErrorHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;

  public OnRequestErrorHandler(EegStartViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object error) {
    Throwable e = (Throwable) error;
    Intrinsics.checkNotNullParameter(e, "e");
    BaseViewModel viewModel = this.viewModel;
    // Any non-HTTP throwable, or an HTTP error with another code such as 500, takes this branch
    // and is stored in the state; only HTTP 404 takes the else branch, which stores null instead.
    if (!(e instanceof HttpException) || ((HttpException) e).code() != 404) {
      viewModel.value = EegStartViewState.copy(
              (EegStartViewState) viewModel.value, false, null, false, false, false, e, null, false, false, 975);
    } else {
      viewModel.value = EegStartViewState.copy(
              (EegStartViewState) viewModel.value, false, null, false, false, false, null, null, false, false, 1007);
    }
    // Published in both branches, so observers see the new state even for a 404.
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
