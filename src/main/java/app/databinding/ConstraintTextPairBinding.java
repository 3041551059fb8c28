/*
 * Holds a ConstraintLayout root plus one TextView, both supplied to the constructor with no lookup
 * or checks, and getRoot returns the layout; only one text view reference is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView textView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ConstraintTextPairBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
