/*
 * Holds a ConstraintLayout root with a button, a checkbox, a vertical Epoxy recycler view and a
 * nested ToolbarBinding, all supplied to the constructor without lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.velnevio.cbs.languagecycles.utils.epoxy.VerticalEpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button button;
    public final AppCompatCheckBox checkBox;
    public final VerticalEpoxyRecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    /**
     * Same Button object as button, assigned in the constructor.
     */
    public final Button btnContinue;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the recyclerView field.
     */
    public VerticalEpoxyRecyclerView getContent() {
        return recyclerView;
    }

    /**
     * Five arguments fill six fields because btnContinue reuses the button argument.
     */
    public ToolbarListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull VerticalEpoxyRecyclerView recyclerView,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.btnContinue = button;
    }
}
