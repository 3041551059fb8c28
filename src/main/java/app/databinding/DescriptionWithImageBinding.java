/*
 * Typed handles for one TextView and one ImageView under a LinearLayout root. bind looks both up
 * by ID in the given inflated view, text first, and throws on the first one missing. It then casts
 * the root and hands all three views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a description row with an image: one TextView and one ImageView in a LinearLayout
 * root.
 */
public final class DescriptionWithImageBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;
    public final ImageView imageView;

    /**
     * Inflates nothing: the caller supplies an already-inflated view whose root is this row's
     * LinearLayout.
     */
    public static DescriptionWithImageBinding bind(View view) {
        int id;

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Reached only when textView was found, so a row missing both views reports textView.
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root of any other type throws ClassCastException here.
        return new DescriptionWithImageBinding(
                (LinearLayout) view,
                textView,
                imageView
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores the references only, without any lookups.
     */
    public DescriptionWithImageBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
    }
}
