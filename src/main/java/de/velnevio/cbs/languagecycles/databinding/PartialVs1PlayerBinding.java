/*
 * Wraps the first player partial: bind finds the VerticalSeekBar under an already inflated view
 * and keeps it with that view, cast to FrameLayout, as root.
 */
package de.velnevio.cbs.languagecycles.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the first study player part: the vertical seek bar in a FrameLayout root.
 */
public final class PartialVs1PlayerBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final VerticalSeekBar progressBar;

    /**
     * view must be the partial's FrameLayout root; nothing is inflated or attached here.
     */
    public static PartialVs1PlayerBinding bind(View view) {
        int id;

        id = R.id.progressBar;
        // A missing progressBar throws a NullPointerException whose message names the ID as a full
        // resource name.
        VerticalSeekBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Another root type throws ClassCastException here, after the lookup succeeded.
        return new PartialVs1PlayerBinding(
                (FrameLayout) view,
                progressBar
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public PartialVs1PlayerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull VerticalSeekBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
