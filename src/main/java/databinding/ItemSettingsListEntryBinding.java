/*
 * Holds a settings entry row's title, value and two ConstraintLayout references, all supplied by
 * the caller; getRoot returns rootLayout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a settings entry row with title and value; the ConstraintLayout root is also the
 * clickable container.
 */
public final class ItemSettingsListEntryBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView title;
    public final TextView value;
    public final ConstraintLayout container;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * container is stored independently of rootLayout, so getRoot always returns rootLayout even
     * if a different container is passed.
     */
    public ItemSettingsListEntryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView title,
            @NonNull TextView value,
            @NonNull ConstraintLayout container
    ) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.value = value;
        this.container = container;
    }
}
