/*
 * Success callback for the appointment request. It casts the result to Appointment and builds the
 * next EegStartViewState from the current one with that appointment and no error. It stores that
 * as the view model's value and then publishes the stored value, so observers see exactly what
 * value holds.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.data.models.Appointment;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the person's booked appointment in the view state as checked. */
public final class OnAppointmentSuccessHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;

  public OnAppointmentSuccessHandler(EegStartViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object result) {
    Appointment appointment = (Appointment) result;
    BaseViewModel viewModel = this.viewModel;
    viewModel.value = EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, false, false, false, null, appointment, true, false, 815);
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
