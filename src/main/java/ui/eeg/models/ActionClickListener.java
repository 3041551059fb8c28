/*
 * Routes a dialog button press to one of three behaviors chosen by the integer given at
 * construction, and casts the second constructor argument to the type that behavior needs. Id 0
 * asks the start view's model to cancel the subject's appointment. Id 1 forwards a back press from
 * the main menu fragment. Every other id dismisses the dialog and then runs a stored zero-argument
 * action.
 */
package ui.eeg.models;

import android.content.DialogInterface;
import android.os.Build;

import app.appointments.MainState;
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActionClickListener implements DialogInterface.OnClickListener {
  public final int actionId;
  public final Object target;

  public ActionClickListener(int actionId, Object target) {
    super();
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(@NotNull DialogInterface dialog, int which) {
    // actionId selects the dialog this listener serves; target is that dialog's owner or action
    switch (this.actionId) {
      case 0: {
        // A target whose type does not match its id fails here with a ClassCastException, for
        // example id 0 given a Function0.
        EegStartView view = (EegStartView) this.target;
        Intrinsics.checkNotNullParameter(view, "this$0");
        SubjectInfo subjectInfo = ((MainState) view.mainViewModel.value).subjectInfo;
        // A missing subject and a missing uuid both end up as an empty id, so the cancel request
        // is still built with a non-null person id.
        String personId = subjectInfo != null ? subjectInfo.getPersonUuid() : null;
        if (personId == null) {
          personId = "";
        }
        RequestCancelAppointment cancelRequest = new RequestCancelAppointment(personId);
        // The event is handed to the model before the dialog is dismissed.
        view.viewModel.handleEvent(cancelRequest);
        dialog.dismiss();
        break;
      }
      case 1: {
        MainMenuFragment fragment = (MainMenuFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only on API level 33 and above; on older devices this branch does nothing, and it never
        // dismisses the dialog itself.
        if (Build.VERSION.SDK_INT >= 33) {
          fragment.predictiveBackHandler.handleBack();
        }
        break;
      }
      default: {
        Function0 cancelAction = (Function0) this.target;
        Intrinsics.checkNotNullParameter(cancelAction, "$cancelAction");
        // Dismissed before the action runs, so the action starts with the dialog already closing.
        dialog.dismiss();
        cancelAction.invoke();
      }
    }
  }
}
