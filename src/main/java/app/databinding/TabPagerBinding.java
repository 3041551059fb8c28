/*
 * Inflates a screen with a toolbar, tabs, a pager, a progress bar and a retry area, and binds each
 * of them to a field. inflate inflates without attaching, optionally adds the view to the parent,
 * then resolves every required child by id, stopping at the first missing one with a
 * NullPointerException that names it. The toolbar child is turned into a nested ToolbarBinding, so
 * its own required views are checked as part of the same call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button button;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back rather than the parent, and it
        // can be cast to ConstraintLayout at the end.
        View view = inflater.inflate(R.layout.fragment_main_eeg_choose_appointment, parent, false);
        // If true, parent must be non-null; the view is added before any lookup, so a later
        // missing id throws with the view already in the parent.
        if (attachToParent) {
            parent.addView(view);
        }

        // One id variable is reused so each failure message names the resource that was being
        // searched at that moment.
        int id;

        id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The FrameLayout under this id is stored in the frameLayout field.
        id = R.id.retry_fetching;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // ToolbarBinding.bind does its own lookups and casts the toolbar view to FrameLayout, so a
        // missing toolbar child or a different root type throws from inside this call.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The final cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new TabPagerBinding(
                (ConstraintLayout) view,
                button,
                titleText,
                progressBar,
                frameLayout,
                tabLayout,
                toolbarBinding,
                viewPager
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores the references only; nothing is validated here.
     */
    public TabPagerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull TextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout frameLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ToolbarBinding toolbarBinding,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
