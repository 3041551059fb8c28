package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import viewbinding.ViewBindingHolder;

/**
 * Binding for a ConstraintLayout root holding one EpoxyRecyclerView; getRoot returns the layout,
 * not the list.
 */
public final class RecyclerBinding implements ViewBindingHolder {

    public final ConstraintLayout rootLayout;
    public final EpoxyRecyclerView recyclerView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public RecyclerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EpoxyRecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
