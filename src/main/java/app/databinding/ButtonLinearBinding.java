/*
 * Holds a LinearLayout root and its Button as a view binding; both views arrive ready-made through
 * the constructor, and getRoot returns the layout for callers to attach or show.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ButtonLinearBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final Button actionButton;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ButtonLinearBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }
}
