/*
 * Callback run when an appointment is picked. It writes that appointment into the main view
 * model's state, then navigates from the view's fragment to a fixed destination. The state is
 * replaced before navigation starts.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab;

import androidx.navigation.NavController;

import app.appointments.MainState;

import de.velnevio.cbs.languagecycles.data.models.Appointment;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import finder.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

public final class EegChooseAppointmentAction extends Lambda implements Function0 {
  public final EegChooseAppointmentTabView view;

  public final Appointment appointment;

  public EegChooseAppointmentAction(EegChooseAppointmentTabView view, Appointment appointment) {
    super(0);
    this.view = view;
    this.appointment = appointment;
  }

  @Override
  public final Object invoke() {
    // The view model is read through the view each time the callback runs, so the write goes to
    // whatever view model the view holds at that moment.
    BaseViewModel mainViewModel = this.view.mainViewModel;
    Appointment appointment = this.appointment;
    // copy of the current state with only the selected appointment replaced
    mainViewModel.value = MainState.copy((MainState) mainViewModel.value, null, null, null, null, appointment, null, null, null, 239);
    // The controller is looked up from the view's fragment on every call rather than stored.
    NavController navController = ViewFinder.findNavController(this.view.fragment);
    NavigationHelper.navigate(navController, 2131361869, null, 14);
    return Unit.INSTANCE;
  }
}
