/*
 * One listener class serves several checkable controls on the subject info screen, and the index
 * given at construction picks the control. When checked, index 0 sets story knowledge "high", 1
 * sets gender "female", 2 sets handedness "right" and 3 sets handedness "undefined". Any other
 * index writes isChecked into a copied state, whether the box is checked or cleared.
 * SubjectInfoCheckListener covers the other values of the same fields in the same way.
 */
package app.subjectinfo;

import android.widget.CompoundButton;

import launch.state.LaunchViewState;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectInfoToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SubjectInfoView subjectInfoView;

    /**
     * The index is fixed for the listener's lifetime, so each control needs its own instance.
     */
    public SubjectInfoToggleListener(SubjectInfoView view, int index) {
        this.index = index;
        subjectInfoView = view;
    }

    public final int index;

    /**
     * Passes the option selected by {@code index} to the view model.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SubjectInfoView view = null;
        switch (index) {
            case 0:
                view = this.subjectInfoView;
                // Each case first throws a NullPointerException naming this$0 if the view is null.
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Clearing the box does nothing, so the previous value stays until another control
                // replaces it.
                if (isChecked) {
                    view.viewModel.setStoryKnowledge("high");
                }
               break;
            case 1:
                view = this.subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked) {
                    view.viewModel.setGender("female");
                }
               break;
            case 2:
                view = this.subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked)
                    view.viewModel.setHandedness("right");
                break;
            case 3:
                view = this.subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked)
                    view.viewModel.setHandedness("undefined");
                break;
            default:
                view = this.subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                BaseViewModel vm = view.viewModel;
                // Builds a new state from the current one through the static copy. isChecked goes
                // in the seventh value slot, followed by the final int argument.
                LaunchViewState copy = LaunchViewState.copy(
                    (LaunchViewState) vm.value,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    isChecked,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    0,
                    false,
                    65471
                );
                // value is updated before publish, so any later read of vm.value starts from the
                // copied state.
                vm.value = copy;
                vm.publish(copy);
        }
    }
}
