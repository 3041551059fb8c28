/*
 * Binds an already inflated ConstraintLayout to two text children after confirming an image child
 * is also present. bind checks three ids in order and throws a NullPointerException naming the
 * first missing one; only the two text views and the cast root are passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    public static ThreeTextBinding bind(View view) {
        int id;

        // The image view is required for bind to succeed, yet the result keeps no reference to it.
        id = R.id.imageBack_settings;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.textFirst_settings;
        TextView firstText = ViewBindings.findChildViewById(view, id);
        if (firstText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.textSecond_settings;
        TextView secondText = ViewBindings.findChildViewById(view, id);
        if (secondText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast runs after all lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException only once every child has been found.
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        // Constructor order puts the root last, unlike the field order, so direct callers must
        // pass the two text views first.
        return new ThreeTextBinding(
                firstText,
                secondText,
                rootLayout
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ThreeTextBinding(
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull ConstraintLayout rootLayout
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
