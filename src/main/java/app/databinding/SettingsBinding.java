/*
 * Stores the settings screen's views. getRoot returns the CoordinatorLayout, not the toolbar,
 * which is kept as its own nested ToolbarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the settings screen: Epoxy list and included toolbar in a CoordinatorLayout root.
 */
public final class SettingsBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;
    /**
     * An EpoxyRecyclerView, so its rows are supplied through Epoxy models rather than a plain
     * adapter.
     */
    public final EpoxyRecyclerView content;
    public final ToolbarBinding toolbar;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public SettingsBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull EpoxyRecyclerView content,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.toolbar = toolbar;
    }
}
