/*
 * Inflates the study start layout and collects the toolbar binding, the Epoxy list and the
 * continue button, throwing a NullPointerException that names the first missing ID. The root is
 * cast to ConstraintLayout; getButton and the btnContinue field give the same Button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ToolbarBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the study start screen: included toolbar, Epoxy list and continue button in a
 * ConstraintLayout root.
 */
public final class FragmentVsStartBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final EpoxyRecyclerView content;
    public final Button btnContinue;

    public static FragmentVsStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it;
        // the inflater itself never attaches.
        View view = inflater.inflate(R.layout.fragment_vs_start, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;

        id = R.id.toolbar;
        // For the include, this is the included layout's root, passed to ToolbarBinding.bind for
        // the nested binding.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        id = R.id.content;
        // Shares the ID name content with the main menu binding; each lookup is confined to its
        // own inflated view.
        EpoxyRecyclerView content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.btn_continue;
        Button btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root of another type throws ClassCastException here, after all three lookups
        // succeeded.
        return new FragmentVsStartBinding(
                (ConstraintLayout) view,
                toolbar,
                content,
                btnContinue
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns exactly btnContinue; both always refer to the same Button.
     */
    public Button getButton() {
        return btnContinue;
    }

    /**
     * Stores views as given; nothing checks them for null despite the annotations.
     */
    public FragmentVsStartBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ToolbarBinding toolbar,
            @NonNull EpoxyRecyclerView content,
            @NonNull Button btnContinue
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.content = content;
        this.btnContinue = btnContinue;
    }
}
