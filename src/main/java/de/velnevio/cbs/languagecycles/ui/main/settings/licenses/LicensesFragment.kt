/*
 * Inflates the license screen layout and builds a CoordinatorToolbarBinding from it, checking the
 * app bar, the nav_host_fragment container and the toolbar in that order and throwing with the
 * name of the first one missing. Only the root and the toolbar binding are kept. LicensesView
 * later places the license list into nav_host_fragment by id, which relies on the container found
 * by the check here.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings.licenses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import app.databinding.CoordinatorToolbarBinding
import app.databinding.ToolbarBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import helpers.ViewHelpers

class LicensesFragment : BaseFragment<CoordinatorToolbarBinding>() {

    lateinit var licensesView: LicensesView
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_licenses, container, false)

        // id is updated before each lookup, so a missing toolbar is reported as R.id.toolbar.
        var id = R.id.appBar
        if (ViewHelpers.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.nav_host_fragment
            if (ViewHelpers.findChildViewById<FragmentContainerView>(view, id) != null) {
                id = R.id.toolbar
                val toolbarView = ViewHelpers.findChildViewById<View>(view, id)
                if (toolbarView != null) {
                    val binding = ToolbarBinding.bind(toolbarView)
                    // Requires a CoordinatorLayout root in fragment_licenses; any other type
                    // throws ClassCastException.
                    return CoordinatorToolbarBinding(
                        view as CoordinatorLayout, binding
                    )
                }
            }
        }
        val resName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    /**
     * Returns the view that drives this fragment.
     */
    override fun getBaseView(): BaseView<*> = licensesView
}
