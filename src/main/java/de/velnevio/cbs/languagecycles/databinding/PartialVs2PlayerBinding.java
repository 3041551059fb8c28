/*
 * Wraps the second player partial: bind finds the CyclesTouchArea under an already inflated view
 * and keeps it with that view, cast to FrameLayout, as root.
 */
package de.velnevio.cbs.languagecycles.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.CyclesTouchArea;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the second study player part: the touch area in a FrameLayout root.
 */
public final class PartialVs2PlayerBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final CyclesTouchArea cyclesTouchArea;

    /**
     * view must be the partial's FrameLayout root; this only looks up and wraps, without inflating
     * or attaching.
     */
    public static PartialVs2PlayerBinding bind(View view) {
        int id;

        id = R.id.cyclesTouchArea;
        // The generic lookup returns CyclesTouchArea by inference; a view of another type under
        // this ID would fail with ClassCastException.
        CyclesTouchArea cyclesTouchArea = ViewBindings.findChildViewById(view, id);
        if (cyclesTouchArea == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PartialVs2PlayerBinding(
                (FrameLayout) view,
                cyclesTouchArea
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public PartialVs2PlayerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull CyclesTouchArea cyclesTouchArea
    ) {
        this.rootLayout = rootLayout;
        this.cyclesTouchArea = cyclesTouchArea;
    }
}
