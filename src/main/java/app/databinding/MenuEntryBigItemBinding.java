/*
 * Stores the views of one large menu entry, which the caller has already looked up; the class has
 * no logic beyond holding them. getRoot returns the RelativeLayout, and that is the view a parent
 * adds as the entry.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a big main-menu entry: headline, description, status row and button in a
 * RelativeLayout root.
 */
public final class MenuEntryBigItemBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final Button btnConfirmFocusMode;
    /**
     * btnGroup and statusGroup are ConstraintLayout Groups, so one visibility change on a group
     * applies to every view that group references.
     */
    public final Group btnGroup;
    public final TextView description;
    public final TextView itemHeadline;
    public final Group statusGroup;
    public final ImageView statusIcon;
    public final TextView statusText;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The eight arguments are positional and three are TextViews, so description, itemHeadline and
     * statusText must be passed in exactly the parameter order.
     */
    public MenuEntryBigItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull Button btnConfirmFocusMode,
            @NonNull Group btnGroup,
            @NonNull TextView description,
            @NonNull TextView itemHeadline,
            @NonNull Group statusGroup,
            @NonNull ImageView statusIcon,
            @NonNull TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.btnConfirmFocusMode = btnConfirmFocusMode;
        this.btnGroup = btnGroup;
        this.description = description;
        this.itemHeadline = itemHeadline;
        this.statusGroup = statusGroup;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }
}
