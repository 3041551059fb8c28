/*
 * Shows the finish screen of a study and makes the system back button go to the main screen
 * through the action_vs_finish_to_main route. It does not return to the previous step. The
 * injected VsFinishView holds the screen's behaviour and is handed to the base class through
 * getBaseView.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.databinding.VsFinishBinding
import navigation.NavigationHelper
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import javax.inject.Inject

class VsFinishFragment : BaseFragment<VsFinishBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VsFinishBinding =
        VsFinishBinding.inflate(inflater, container, false)

    // Custom back button handling
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and registered with this fragment as lifecycle
        // owner, so it only intercepts back presses while the fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavigationHelper.navigate(findNavController(), R.id.action_vs_finish_to_main)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    @Inject
    lateinit var view: VsFinishView

    override fun getBaseView() = view
}
