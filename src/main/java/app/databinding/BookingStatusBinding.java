/*
 * Holds the four views of the booking status row under their ConstraintLayout root. Instances are
 * built by passing the views to the constructor, which stores them unchecked; getRoot returns the
 * root for display.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the booking status row: cancel button, date, status and time texts in a
 * ConstraintLayout root.
 */
public final class BookingStatusBinding implements ViewBinding {

    /**
     * Final fields fixed at construction, one binding per row view tree.
     */
    public final ConstraintLayout rootLayout;
    public final Button button;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView timeText;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public BookingStatusBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView timeText
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.dateText = dateText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
}
