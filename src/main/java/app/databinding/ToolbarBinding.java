/*
 * Binds a toolbar layout to its Toolbar and title text, keeping the root as a general ViewGroup
 * plus an int kind that records which layout class it is. bind finds both children by id, throws a
 * NullPointerException naming any missing id, and always records the root as a FrameLayout with
 * kind 0. getRoot switches on the kind to cast the root back.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

    // 0 when the root is a FrameLayout, otherwise a ConstraintLayout
    public final int rootKind;
    public final ViewGroup rootGroup;
    /**
     * Typed as View but holds the Toolbar when built by bind; both getters cast it back to
     * Toolbar.
     */
    public final View contentView;
    public final TextView titleText;

    public static ToolbarBinding bind(View view) {
        int id;

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.toolbar_text;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        @NonNull FrameLayout frameLayout = (FrameLayout) view;

        // Kind 0 matches the FrameLayout root, which getRoot relies on because it casts by kind.
        return new ToolbarBinding(frameLayout, toolbar, textView, 0);
    }

    @Override
    public View getRoot() {
        // Any kind other than 0 casts to ConstraintLayout, so a FrameLayout root stored with a
        // nonzero kind throws ClassCastException here.
        switch(rootKind) {
            case 0: return (FrameLayout) rootGroup;
            default: return (ConstraintLayout) rootGroup;
        }
    }

    public Toolbar getToolbar() {
        return (Toolbar) contentView;
    }

    /**
     * Returns the same object as getToolbar.
     */
    public Toolbar getContent() {
        return (Toolbar) contentView;
    }

    public TextView getTitle() {
        return titleText;
    }

    /**
     * rootKind must agree with rootGroup's class and contentView must be a Toolbar for the getters
     * to work; the constructor checks neither.
     */
    public ToolbarBinding(
            @NonNull ViewGroup rootGroup,
            @NonNull View contentView,
            @NonNull TextView titleText,
            int rootKind
    ) {
        this.rootKind = rootKind;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
        this.titleText = titleText;
    }
}
