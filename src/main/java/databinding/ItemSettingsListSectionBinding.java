/*
 * Builds a binding over an already inflated icon-and-title row: bind finds the icon and the title
 * under the given view and wraps them with that view, cast to ConstraintLayout, as root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a row with an icon and a title in a ConstraintLayout root (settings sections, the
 * location row of the booking form).
 */
public final class ItemSettingsListSectionBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView title;

    /**
     * view must be the row's root and a ConstraintLayout; this method neither inflates nor
     * attaches anything.
     */
    public static ItemSettingsListSectionBinding bind(View view) {
        int id;

        id = R.id.icon;
        // A missing icon throws a NullPointerException naming its resource, before the title is
        // looked up.
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Searched under the same view as the icon.
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root of another type throws ClassCastException here, after both lookups succeeded.
        return new ItemSettingsListSectionBinding(
                (ConstraintLayout) view,
                icon,
                title
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ItemSettingsListSectionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView title
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
    }
}
