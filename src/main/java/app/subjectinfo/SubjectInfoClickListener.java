/*
 * One click listener serves three actions on the subject info screen, chosen by the index given at
 * construction. Index 0 navigates up. Index 1 validates the view model's state and, if every field
 * is present, saves it and moves to MainActivity. Any other index opens a date picker seeded from
 * the state; the picked date goes to SubjectInfoDateListener. Saving turns the SubjectInfo into
 * JSON with Moshi and stores it in the preferences under "key_subject_info" before the new
 * activity starts.
 */
package app.subjectinfo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import databinding.FragmentSubjectInfoBinding;
import extensions.PreferenceExtensions;
import launch.state.LaunchViewState;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class SubjectInfoClickListener implements View.OnClickListener {

    public final SubjectInfoView subjectInfoView;

    /**
     * The index is fixed per instance, so each button gets its own listener.
     */
    public SubjectInfoClickListener(SubjectInfoView view, int index) {
        this.index = index;
        subjectInfoView = view;
    }

    public final int index;

    /**
     * Handles navigating back (0), saving the subject data (1) and picking the birth date (other).
     */
    @Override
    public final void onClick(View it) {
        SubjectInfoView view;
        switch (index) {
            case 0:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                CoordinatorLayout viewBinding = ((FragmentSubjectInfoBinding) view.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(viewBinding, "binding.root");
                // The NavController is found from the binding's root view and pops the current
                // destination.
                Navigation.findNavController(viewBinding).navigateUp();
                break;
            case 1:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Both colours are resolved again on every click from the view's context.
                int color = ContextCompat.getColor(view.getContext(), de.velnevio.cbs.languagecycles.R.color.primary);
                int errorColor = ContextCompat.getColor(view.getContext(), de.velnevio.cbs.languagecycles.R.color.error);
                // valid starts true, and each check below can only clear it. Every label is first
                // reset to the primary colour, so a field the user has fixed since the last
                // attempt loses its error colour.
                boolean valid = true;

                ((FragmentSubjectInfoBinding) view.getBinding()).languageLabel.setTextColor(color);
                ((FragmentSubjectInfoBinding) view.getBinding()).genderLabel.setTextColor(color);
                ((FragmentSubjectInfoBinding) view.getBinding()).birthDateLabel.setTextColor(color);
                ((FragmentSubjectInfoBinding) view.getBinding()).handednessLabel.setTextColor(color);
                ((FragmentSubjectInfoBinding) view.getBinding()).storyKnowledgeLabel.setTextColor(color);

                BaseViewModel vm = view.viewModel;
                // The state is read once, and all checks and the saved object use this same
                // snapshot.
                LaunchViewState state = (LaunchViewState) vm.value;
                // An empty string counts as not chosen. For example, gender "" turns the gender
                // label red and blocks saving.
                if (state.selectedLanguageIdentifier.length() == 0) {
                    ((FragmentSubjectInfoBinding) view.getBinding()).languageLabel.setTextColor(errorColor);
                    valid = false;
                }

                if (state.gender.length() == 0) {
                    ((FragmentSubjectInfoBinding) view.getBinding()).genderLabel.setTextColor(errorColor);
                    valid = false;
                }

                // The birth date is checked through the birthDateSetByUser flag rather than the
                // year, month and day fields. The picker case below reads those fields as its
                // starting date before the user has chosen one.
                if (!state.birthDateSetByUser) {
                    ((FragmentSubjectInfoBinding) view.getBinding()).birthDateLabel.setTextColor(errorColor);
                    valid = false;
                }

                if (state.handedness.length() == 0) {
                    ((FragmentSubjectInfoBinding) view.getBinding()).handednessLabel.setTextColor(errorColor);
                    valid = false;
                }

                if (state.storyKnowledge.length() == 0) {
                    ((FragmentSubjectInfoBinding) view.getBinding()).storyKnowledgeLabel.setTextColor(errorColor);
                    valid = false;
                }

                // All failing fields are marked in one pass before this decision, not just the
                // first one found.
                if (valid) {
                    // A fresh random UUID is made on each successful save, so two saves never
                    // share an identifier.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString()");
                    // The state's month is used as 1 to 12, as LocalDate.of expects; an impossible
                    // date makes LocalDate.of throw DateTimeException.
                    SubjectInfo subjectInfo = new SubjectInfo(
                        uuid,
                        state.selectedLanguageIdentifier,
                        state.additionalLanguagesChecked,
                        LocalDate.of(state.birthDateYear, state.birthDateMonth, state.birthDateDayOfMonth),
                        state.gender,
                        state.handedness,
                        state.storyKnowledge,
                        state.noDisabilityChecked
                    );

                    // Moshi's adapter for SubjectInfo turns the object into a JSON string.
                    String result = view.moshi.adapter(SubjectInfo.class).toJson(subjectInfo);
                    Intrinsics.checkNotNullExpressionValue(result, "json");
                    // The fixed key means each save replaces the previously stored subject info.
                    PreferenceExtensions.putString(view.prefs, "key_subject_info", result);

                    Context context = view.getContext();
                    Intent moveToMain = new Intent(context, MainActivity.class);
                    Fragment fragment = view.fragment;
                    // The activity is started from the fragment, and its host is then finished, so
                    // Back does not return to this screen.
                    fragment.startActivity(moveToMain);

                    // getActivity() may return null, in which case the new activity starts but nothing
                    // is finished.
                    Activity activity = fragment.getActivity();
                    if (activity != null)
                        activity.finish();
                }
                break;
            default:
                view = subjectInfoView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Context context = view.getContext();
                SubjectInfoDateListener listener = new SubjectInfoDateListener(view);
                LaunchViewState current = (LaunchViewState) view.viewModel.value;
                // DatePickerDialog counts months from 0 and the state from 1, hence the -1. For
                // example, a stored month of 3 opens on March, passed as 2.
                // SubjectInfoDateListener adds the 1 back.
                Dialog dialog = new DatePickerDialog(context, de.velnevio.cbs.languagecycles.R.style.AlertDialogTheme, listener, current.birthDateYear, current.birthDateMonth - 1, current.birthDateDayOfMonth);
                // The title is looked up through the dialog's own context by resource id.
                dialog.setTitle(dialog.getContext().getString(2131886153));
                dialog.show();
        }
    }
}
