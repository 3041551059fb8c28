/*
 * Runs when an appointment cancel request succeeds. It publishes one state copy, then stores and
 * publishes a second copy, removes the saved booked-appointment entry from preferences, and asks
 * for the appointment status again for the same person.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.data.models.SuccessResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Successful appointment cancel request handler. */
public final class OnCancelSuccessHandler extends Lambda implements Function1 {
  public final EegStartViewModel viewModel;
  public final String personId;

  public OnCancelSuccessHandler(EegStartViewModel viewModel, String personId) {
    super(1);
    this.viewModel = viewModel;
    this.personId = personId;
  }

  @Override
  public final Object invoke(Object result) {
    SuccessResponse response = (SuccessResponse) result;
    EegStartViewModel viewModel = this.viewModel;
    // This first copy is published without being stored, so viewModel.value still holds the old
    // state when the second copy is built from it.
    viewModel.publish(
        EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, false, false, false, null, null, false, true, 511));
    viewModel.value =
        EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, false, false, false, null, null, false, false, 823);
    viewModel.publish(viewModel.value);
    // apply() writes to disk asynchronously, but the in-memory preferences already lack the key
    // when the status request below is handled.
    viewModel.prefs.edit().remove("key_booked_appointment").apply();
    // Re-queries using the id captured when the cancel was sent.
    viewModel.handleEvent(new RequestAppointmentStatus(this.personId));
    return Unit.INSTANCE;
  }
}
