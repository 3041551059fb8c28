/*
 * Java-visible static wrappers over ViewBindings and NavHostFragment; helpers.ViewHelpers forwards
 * to them, so both share one behaviour.
 */
package finder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Lookups used by the Epoxy models, click actions and screens: a child view by id (null when absent) and a
 * fragment's NavController.
 */
public final class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavController above it.
        return NavHostFragment.findNavController(fragment);
    }
}
