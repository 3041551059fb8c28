/*
 * Stores the headline and message views of a not-suitable notice; getRoot returns the
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the not-suitable notice: headline and message in a ConstraintLayout root.
 */
public final class NotSuitableErrorBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView itemHeadline;
    public final TextView itemMsg;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Here the root comes last: callers pass the headline, then the message, then the root. Both
     * texts are TextViews, so swapping them still compiles.
     */
    public NotSuitableErrorBinding(
            @NonNull TextView itemHeadline,
            @NonNull TextView itemMsg,
            @NonNull ConstraintLayout rootLayout
    ) {
        this.rootLayout = rootLayout;
        this.itemHeadline = itemHeadline;
        this.itemMsg = itemMsg;
    }
}
