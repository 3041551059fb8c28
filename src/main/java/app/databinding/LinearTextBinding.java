/*
 * Binds an already inflated LinearLayout to one TextView child found by id, throwing a
 * NullPointerException naming that id if the child is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;

    /**
     * A view whose root is not a LinearLayout fails with ClassCastException at the return, only
     * after the text lookup has succeeded.
     */
    public static LinearTextBinding bind(View view) {
        int id;

        id = R.id.priceTextView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new LinearTextBinding(
                (LinearLayout) view,
                textView
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores both references without checking them, so a direct caller must pass views that really
     * belong together.
     */
    public LinearTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
