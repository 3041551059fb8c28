/*
 * bind finds a single TextView child by its id and wraps it together with the given view cast to
 * LinearLayout; a missing child raises a NullPointerException carrying the id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as LinearTextBinding: one TextView in a LinearLayout root.
 */
public final class LinearTextPairBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;

    /**
     * The only difference from LinearTextBinding.bind is the resource id searched, so each binding
     * only succeeds on a layout that contains its own id.
     */
    public static LinearTextPairBinding bind(View view) {
        int id;

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new LinearTextPairBinding(
                (LinearLayout) view,
                textView
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public LinearTextPairBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
