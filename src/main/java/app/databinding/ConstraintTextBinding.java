/*
 * Keeps a ConstraintLayout root and one TextView inside it; neither is looked up here, so whoever
 * builds the binding must pass views already found, and getRoot yields the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView textView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ConstraintTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
