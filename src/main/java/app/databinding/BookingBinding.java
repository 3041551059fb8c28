/*
 * Typed handles for the booking screen layout. inflate builds the layout and can add it to the
 * parent. It then looks up every required child by ID in a fixed order and fails on the first one
 * that is absent. The constructor just stores the handles, and getRoot returns the outer
 * LinearLayout for the host to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.ItemSettingsListSectionBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.ClearFocusEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the booking form: included toolbar, appointment date and time, location row, contact
 * fields, the two consent check boxes, the send button and a loading indicator.
 */
public final class BookingBinding implements ViewBinding {

    /**
     * Every field is set once in the constructor and never reassigned, so a binding stays tied to
     * one inflated view tree.
     */
    public final LinearLayout rootLayout;
    /**
     * The included toolbar is held as its own ToolbarBinding rather than as a plain view.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView dateText;
    public final TextView durationText;
    public final ItemSettingsListSectionBinding ibLocationContainer;
    public final ClearFocusEditText nameText;
    public final ClearFocusEditText emailText;
    public final ClearFocusEditText phoneText;
    public final CheckBox recordCheck;
    public final CheckBox agreeDataCheck;
    public final Button btnContinue;
    public final ProgressBar loading;

    /**
     * With attachToParent true, parent must be non-null, since addView is then called on it. With
     * false, the parent, if any, only supplies layout parameters to the inflated root.
     */
    public static BookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards makes inflate return the
        // layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.fragment_main_eeg_booking, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // One variable holds the ID of the current lookup, so each error names the exact view that
        // was absent.
        int id;

        // A missing child throws before any later lookup runs. If the toolbar and loading were
        // both absent, the message would name only the toolbar.
        id = R.id.toolbar;
        View toolbarLayoutView = ViewBindings.findChildViewById(view, id);
        if (toolbarLayoutView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The included view is wrapped in its own binding type before being stored.
        ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

        id = R.id.date_text;
        TextView dateText = ViewBindings.findChildViewById(view, id);
        if (dateText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.duration_text;
        TextView durationText = ViewBindings.findChildViewById(view, id);
        if (durationText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The location row is bound through ItemSettingsListSectionBinding, just as the toolbar is
        // bound through ToolbarBinding.
        id = R.id.location_container;
        View ibLocationContainerView = ViewBindings.findChildViewById(view, id);
        if (ibLocationContainerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ItemSettingsListSectionBinding ibLocationContainer = ItemSettingsListSectionBinding.bind(ibLocationContainerView);

        // The three contact fields are typed ClearFocusEditText. A plain EditText at these IDs
        // would fail at the assignment with ClassCastException, not at the null check.
        id = R.id.name_text;
        ClearFocusEditText nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.email_text;
        ClearFocusEditText emailText = ViewBindings.findChildViewById(view, id);
        if (emailText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.phone_text;
        ClearFocusEditText phoneText = ViewBindings.findChildViewById(view, id);
        if (phoneText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.record_check;
        CheckBox recordCheck = ViewBindings.findChildViewById(view, id);
        if (recordCheck == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.agree_data_check;
        CheckBox agreeDataCheck = ViewBindings.findChildViewById(view, id);
        if (agreeDataCheck == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.btn_continue;
        Button btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The progress bar is looked up last, so every other missing ID is reported before it.
        id = R.id.loading;
        ProgressBar loading = ViewBindings.findChildViewById(view, id);
        if (loading == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException here, after all the child lookups have passed.
        return new BookingBinding(
                (LinearLayout) view,
                toolbarLayout,
                dateText,
                durationText,
                ibLocationContainer,
                nameText,
                emailText,
                phoneText,
                recordCheck,
                agreeDataCheck,
                btnContinue,
                loading
        );
    }

    /**
     * Returns the same root that inflate cast and stored, which is the view a host puts on screen.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public BookingBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull TextView dateText,
            @NonNull TextView durationText,
            @NonNull ItemSettingsListSectionBinding ibLocationContainer,
            @NonNull ClearFocusEditText nameText,
            @NonNull ClearFocusEditText emailText,
            @NonNull ClearFocusEditText phoneText,
            @NonNull CheckBox recordCheck,
            @NonNull CheckBox agreeDataCheck,
            @NonNull Button btnContinue,
            @NonNull ProgressBar loading
    ) {
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        this.ibLocationContainer = ibLocationContainer;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.recordCheck = recordCheck;
        this.agreeDataCheck = agreeDataCheck;
        this.btnContinue = btnContinue;
        this.loading = loading;
    }
}
