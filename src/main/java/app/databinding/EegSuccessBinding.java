/*
 * Stores the views of a booking confirmation screen. The caller finds the views and passes them
 * in; this class does no inflation or lookup of its own. getRoot returns the NestedScrollView, so
 * the scroll container is the view that gets attached as the screen's content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the booking confirmation: back button and check box in a NestedScrollView root.
 */
public final class EegSuccessBinding implements ViewBinding {

    public final NestedScrollView rootLayout;
    public final Button button;
    public final AppCompatCheckBox checkBox;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public EegSuccessBinding(
            @NonNull NestedScrollView rootLayout,
            @NonNull Button button,
            @NonNull AppCompatCheckBox checkBox
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.checkBox = checkBox;
    }
}
