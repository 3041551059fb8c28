/*
 * Builds a fresh language picker on each click. An EpoxyRecyclerView is filled with the
 * subject-info view's language models, wrapped in an AlertDialog, stored on the view and shown.
 */
package common;

import android.app.AlertDialog;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;

/**
 * Opens the language list of the subject-info form as a dialog; the form passes index 5, the only
 * one it uses. The dialog is kept in the view, which the list items close after a choice.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {

    public final SubjectInfoView subjectInfoView;

    public LanguageDialogClickListener(int index, SubjectInfoView view) {
        subjectInfoView = view;
    }

    @Override
    public final void onClick(View clickedView) {
        SubjectInfoView view = subjectInfoView;
        EpoxyRecyclerView list = new EpoxyRecyclerView(view.getContext());
        EpoxyExtensionsKt.models(list, view.languageModels());
        // Asks Epoxy to build the list from the models just set; without it the list stays empty.
        list.requestModelBuild();
        AlertDialog dialog = new AlertDialog.Builder(view.getContext())
            .setTitle(R.string.language_list_item_title)
            .setView(list)
            .create();
        // Stored before show so the list items can find and close this dialog. Each click replaces
        // the previous reference.
        view.dialog = dialog;
        dialog.show();
    }
}
