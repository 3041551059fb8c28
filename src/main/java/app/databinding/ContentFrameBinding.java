/*
 * Inflates the launch intro layout and collects its required child views into one binding object.
 * inflate inflates the layout, optionally adds it to the parent, then looks up each child by
 * resource id in a fixed order, throwing a NullPointerException that names the first id it cannot
 * find. One child is an included layout wrapped in a nested ContentBinding, so the result also
 * reaches that layout's views. The three getters return the same objects as the titleText,
 * frameLayout and contentLayout fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentFrameBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final ContentBinding contentBinding;
    public final FrameLayout frameLayout;

    public static ContentFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the cast to ConstraintLayout at the end relies on; attaching is done separately
        // just below.
        View view = inflater.inflate(R.layout.fragment_launch_intro, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the view is added before any lookup, so a later missing id throws with the view already
        // in the parent.
        if (attachToParent) {
            parent.addView(view);
        }

        // One id variable is reused for every lookup so each failure branch reports the resource
        // name of the id that was being searched.
        int id;

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.actionButton;
        Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.footer_text;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.content_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This id marks an included layout; its root is found as a plain View and passed to
        // ContentBinding.bind, which builds the nested binding and can throw on its own missing
        // children.
        id = R.id.letters;
        View letters = ViewBindings.findChildViewById(view, id);
        if (letters == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ContentBinding contentBinding = ContentBinding.bind(letters);

        // The FrameLayout found under this id is stored in the frameLayout field and is also what
        // getShadow returns.
        id = R.id.shadow;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The inflated root is cast to ConstraintLayout here, so a layout with another root type
        // fails with ClassCastException only after every lookup has succeeded.
        return new ContentFrameBinding(
                (ConstraintLayout) view,
                titleText,
                subtitleText,
                actionButton,
                footerText,
                contentLayout,
                contentBinding,
                frameLayout
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same TextView object as the titleText field.
     */
    public TextView getAboutTheApp() {
        return titleText;
    }

    public FrameLayout getShadow() {
        return frameLayout;
    }

    /**
     * Returns the contentLayout field under another name; both refer to one ConstraintLayout.
     */
    public ConstraintLayout getButtonsWrapper() {
        return contentLayout;
    }

    /**
     * Stores references only and performs no lookup or checks, so a caller outside inflate gets no
     * runtime guard beyond the NonNull annotations.
     */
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
