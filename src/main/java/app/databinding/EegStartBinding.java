/*
 * Holds the EEG start screen's views under a ConstraintLayout: a continue button, an
 * EpoxyRecyclerView for the list and a nested ToolbarBinding. It is built through the constructor,
 * which stores them unchecked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the EEG start screen: continue button, Epoxy list and included toolbar in a
 * ConstraintLayout root.
 */
public final class EegStartBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button btnContinue;
    public final EpoxyRecyclerView content;
    public final ToolbarBinding toolbar;

    /**
     * Returns the ConstraintLayout root for display.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public EegStartBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button btnContinue,
            @NonNull EpoxyRecyclerView content,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.content = content;
        this.toolbar = toolbar;
    }
}
