/*
 * Wraps a single ConstraintLayout as a view binding with no child references; the layout passed to
 * the constructor is the only field and is what getRoot returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ConstraintLayoutBinding(
            @NonNull ConstraintLayout rootLayout
    ) {
        this.rootLayout = rootLayout;
    }
}
