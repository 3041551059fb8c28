package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBindingHolder;

/**
 * Binding for a ConstraintLayout root holding title, subtitle, action button, footer, an inner
 * ConstraintLayout, an included content layout and a FrameLayout.
 */
public final class ContentFrameBinding implements ViewBindingHolder {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TextView footerText;
    /**
     * A second ConstraintLayout apart from the root; getRoot always returns rootLayout, never this
     * one.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Views of the included content layout are reached through this nested binding.
     */
    public final ContentBinding contentBinding;
    public final FrameLayout frameLayout;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ContentFrameBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull Button actionButton,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ContentBinding contentBinding,
            @NonNull FrameLayout frameLayout
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.contentBinding = contentBinding;
        this.frameLayout = frameLayout;
    }
}
