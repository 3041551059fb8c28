/*
 * Inflates the study finish layout and collects its description, notification check box and
 * button. inflate builds the views and checks them all, while the constructor only stores what it
 * is given. getRoot returns the LinearLayout that inflate cast the root to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the study finish screen: description, reminder check box and continue button.
 */
public final class VsFinishBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView description;
    public final CheckBox checkboxNotification;
    public final Button button;

    public static VsFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the parent's layout params for
        // sizing; when attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_vs_finish, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;

        // The three lookups run in order and stop at the first missing view, so a layout lacking
        // both the check box and the button reports only the check box.
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.checkbox_notification;
        CheckBox checkboxNotification = ViewBindings.findChildViewById(view, id);
        if (checkboxNotification == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException; by then the
        // view may already have been added to the parent.
        return new VsFinishBinding(
                (LinearLayout) view,
                description,
                checkboxNotification,
                button
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public VsFinishBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView description,
            @NonNull CheckBox checkboxNotification,
            @NonNull Button button
    ) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.checkboxNotification = checkboxNotification;
        this.button = button;
    }
}
