/*
 * Error callback for the appointment request on the EEG start screen. It derives a new
 * EegStartViewState from the view model's current value, stores it and publishes it. An
 * HttpException with code 404 is passed on as a null error. Any other throwable, such as a 500
 * response or an IOException, is passed to copy itself, so it stays visible in the state.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.HttpException;

/**
 * Ends the status request as checked. A 404 response means the person has no booking; any other
 * error is kept, so the renderer offers a retry.
 */
public final class OnAppointmentErrorHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;

  public OnAppointmentErrorHandler(EegStartViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object error) {
    Throwable e = (Throwable) error;
    Intrinsics.checkNotNullParameter(e, "e");
    BaseViewModel viewModel = this.viewModel;
    if (!(e instanceof HttpException) || ((HttpException) e).code() != 404) {
      viewModel.value = EegStartViewState.copy(
              (EegStartViewState) viewModel.value, false, null, false, false, false, e, null, true, false, 847);
    } else {
      viewModel.value = EegStartViewState.copy(
              (EegStartViewState) viewModel.value, false, null, false, false, false, null, null, true, false, 783);
    }
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
