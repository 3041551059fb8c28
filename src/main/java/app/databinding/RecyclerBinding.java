/*
 * Holds a ConstraintLayout root and an Epoxy recycler view supplied to the constructor; getRoot
 * returns the layout, and getGrid returns the same recycler view object as the recyclerView field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final EpoxyRecyclerView recyclerView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public EpoxyRecyclerView getGrid() {
        return recyclerView;
    }

    public RecyclerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EpoxyRecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
