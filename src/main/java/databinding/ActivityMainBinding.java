/*
 * Inflates the activity layout and keeps its root, which is cast to FragmentContainerView and is
 * also what getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main activity: the FragmentContainerView root hosting the main navigation graph.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final FragmentContainerView rootLayout;

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so no parent layout params are applied; a root of any other
        // type makes the cast below throw ClassCastException.
        View view = inflater.inflate(R.layout.activity_main, null, false);

        return new ActivityMainBinding(
                (FragmentContainerView) view
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ActivityMainBinding(
            @NonNull FragmentContainerView rootLayout
    ) {
        this.rootLayout = rootLayout;
    }
}
