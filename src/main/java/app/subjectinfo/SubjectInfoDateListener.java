/*
 * Receives the date chosen in the picker that SubjectInfoClickListener opens, and writes it into a
 * copy of the view model's state, which is then published.
 */
package app.subjectinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import launch.state.LaunchViewState;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectInfoDateListener implements DatePickerDialog.OnDateSetListener {

    public final SubjectInfoView subjectInfoView;

    public SubjectInfoDateListener(SubjectInfoView view) {
        subjectInfoView = view;
    }

    /**
     * Set new user's birth date.
     */
    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        SubjectInfoView view = subjectInfoView;
        Intrinsics.checkNotNullParameter(view, "this$0");
        BaseViewModel vm = view.viewModel;
        // The copy gets true plus year, month + 1 and day in the twelfth to fourteenth value
        // slots. The picker's month 0 (January) is stored as 1, the reverse of the -1 used when
        // the picker opens.
        LaunchViewState copy = LaunchViewState.copy(
            (LaunchViewState) vm.value,
            null,
            false,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            true,
            year,
            month + 1,
            day,
            false,
            34815
        );
        // value is set before publish, so later readers of vm.value see the new date.
        vm.value = copy;
        vm.publish(copy);
    }
}
