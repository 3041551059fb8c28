package app.licenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mikepenz.aboutlibraries.LibsFragmentCompat;

/**
 * Lists libraries from the builder passed in the arguments bundle under "data"; without it the
 * list stays empty.
 */
public class LicensesFragment extends Fragment {

    public final LibsFragmentCompat libsController = new LibsFragmentCompat();


    @Override
    public final void onDestroyView() {
        // Cancel any load still running and drop both references to it; cancel(true) may interrupt
        // its worker thread.
        this.libsController.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With no context or no builder nothing is loaded, silently. The task gets the application
        // context and runs on the executor the builder's libTaskExecutor names; it is stored before
        // it starts, so onDestroyView() can cancel it even while it runs.
        this.libsController.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // A bundle without "data" leaves the builder null, which skips both the adapter setup and
        // the load in onViewCreated(). The list is R.id.cardListView in fragment_opensource.
        return this.libsController.onCreateView(layoutInflater.getContext(), layoutInflater, container, savedInstanceState, getArguments());
    }


}
