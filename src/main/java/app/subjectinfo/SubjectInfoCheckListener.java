/*
 * One listener class serves several checkable controls on the subject info screen, and the index
 * given at construction picks the control. For indexes 0, 2, 3 and 4, and any other value, a check
 * sends a fixed value to a view model setter. Index 0 sets story knowledge "low", 2 sets gender
 * "male", 3 sets "other", 4 sets handedness "left", and the default sets story knowledge "none".
 * Index 1 writes isChecked into a copied state whether the box is checked or cleared.
 */
package app.subjectinfo;

import android.widget.CompoundButton;

import launch.state.LaunchViewState;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectInfoCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SubjectInfoView subjectInfoView;

    /**
     * The index is fixed for the listener's lifetime, so each control needs its own instance.
     */
    public SubjectInfoCheckListener(SubjectInfoView view, int index) {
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
                view = subjectInfoView;
                // Each case first throws a NullPointerException naming this$0 if the view is null.
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Clearing the box does nothing, so the stored value stays until another control
                // sets a new one.
                if (isChecked)
                    view.viewModel.setStoryKnowledge("low");
                break;
            case 1:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                BaseViewModel vm = view.viewModel;
                // Builds a new state from the current one through the static copy. isChecked goes
                // in the fifteenth value slot, followed by the final int argument.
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
                    false,
                    0,
                    0,
                    0,
                    isChecked,
                    32767
                );
                // value is set before publish, so anything that reads vm.value afterwards,
                // including the other listeners that copy from it, starts from this state.
                vm.value = copy;
                vm.publish(copy);
                break;
            case 2:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked) {
                    view.viewModel.setGender("male");
                }
                break;
            case 3:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked) {
                    view.viewModel.setGender("other");
                }
                break;
            case 4:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked) {
                    view.viewModel.setHandedness("left");
                }
                break;
            default:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (isChecked)
                    view.viewModel.setStoryKnowledge("none");
        }
    }
}
