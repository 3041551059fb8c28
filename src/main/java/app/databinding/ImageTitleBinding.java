/*
 * Binds an already inflated LinearLayout row to its image and text children. bind looks each child
 * up by id, throws a NullPointerException with the missing id's resource name if either is absent,
 * and uses the given view, cast to LinearLayout, as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Nothing is inflated here; the view must already hold both children, and a root that is not a
     * LinearLayout throws ClassCastException at the return after both lookups pass.
     */
    public static ImageTitleBinding bind(View view) {
        int id;

        id = R.id.imageView_gallery;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.textView_gallery;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Arguments follow the constructor's order, image view first and root second, which
        // differs from the field order; because the types differ, a swap would not compile.
        return new ImageTitleBinding(
                imageView,
                (LinearLayout) view,
                textView
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ImageTitleBinding(
            @NonNull ImageView imageView,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
