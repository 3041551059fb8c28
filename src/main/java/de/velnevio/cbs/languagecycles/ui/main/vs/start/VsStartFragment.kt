/*
 * Hosts the study start screen: it inflates FragmentVsStartBinding and hands the injected
 * VsStartView, which holds the screen logic, to the base class through getBaseView.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.start

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentVsStartBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import javax.inject.Inject

class VsStartFragment : BaseFragment<FragmentVsStartBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVsStartBinding =
        FragmentVsStartBinding.inflate(inflater, container, false)

    @Inject lateinit var view: VsStartView

    override fun getBaseView() = view
}
