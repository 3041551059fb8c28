/*
 * Holds a settings button row's views, passed in by whatever inflated the row; no lookups happen
 * here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a settings button row; the ConstraintLayout root is also the clickable container.
 */
public final class ItemSettingsListButtonBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView title;
    public final ConstraintLayout container;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * rootLayout and container are separate parameters and stored as given; nothing here checks
     * they are the same view.
     */
    public ItemSettingsListButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView title,
            @NonNull ConstraintLayout container
    ) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.container = container;
    }
}
