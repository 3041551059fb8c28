/*
 * Holds a CoordinatorLayout root and a nested ToolbarBinding for the toolbar inside it; both
 * arrive ready-made through the constructor, and getRoot returns the coordinator layout, not the
 * toolbar's root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorToolbarBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbarBinding;

    @Override
    public View getRoot() {
        return coordinatorLayout;
    }

    public CoordinatorToolbarBinding(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ToolbarBinding inclLytToolbar
    ) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarBinding = inclLytToolbar;
    }
}
