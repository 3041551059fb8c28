/*
 * Hosts the player screen for the "check-your-cycles" flow, in the same way as the first player
 * fragment. It inflates the shared player layout and returns playerView as its base view, so
 * playerView must be assigned before getBaseView runs.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.databinding.PlayerFragmentBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

class Vs2PlayerFragment : BaseFragment<PlayerFragmentBinding>() {
    lateinit var playerView: Vs2PlayerView

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding {

        return PlayerFragmentBinding.inflate(inflater, group)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An enabled callback with an empty body consumes back presses; tying it to this
        // fragment's lifecycle removes it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // overridden to block back navigation
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun getBaseView(): BaseView<*> {
        return playerView
    }


}
