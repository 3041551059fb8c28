package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import viewbinding.ViewBindingHolder;

/**
 * Binding for a ConstraintLayout screen combining a toolbar, tab strip, ViewPager2, progress bar,
 * title, button and a FrameLayout.
 */
public final class TabPagerBinding implements ViewBindingHolder {

    public final ConstraintLayout rootLayout;
    public final Button button;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    /**
     * The toolbar is an included layout, so it arrives as its own binding rather than as a view.
     */
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;

    @Override
    public View getRoot() {
        return rootLayout;
    }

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
