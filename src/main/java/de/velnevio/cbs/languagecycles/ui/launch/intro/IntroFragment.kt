/*
 * Hosts the launch screen's intro by inflating a ContentFrameBinding for BaseFragment and
 * returning the IntroView stored in view, which runs the animation and calls showVersion back when
 * the footer is tapped.
 */
package de.velnevio.cbs.languagecycles.ui.launch.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.databinding.ContentFrameBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

/**
 * This fragment shows the animated intro text of the launch screen.
 */
class IntroFragment : BaseFragment<ContentFrameBinding>() {
    /**
     * Must be assigned before getBaseView runs, since reading an unassigned lateinit property
     * throws.
     */
    internal lateinit var view: IntroView

    /**
     * Passes false so the container only supplies layout parameters and the inflated layout is not
     * attached to it here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ContentFrameBinding.inflate(
            inflater, container, false
        )

    override fun getBaseView(): BaseView<ContentFrameBinding> = view

    /**
     * Shows the app's version name.
     */
    fun showVersion() {
        // Looks up this app's own package with flags 0; only versionName is used from the result.
        val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        Toast.makeText(requireContext(), packageInfo.versionName, Toast.LENGTH_LONG).show()
    }
}
