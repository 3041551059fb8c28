/*
 * Inflates the conditions-of-participation layout and builds a ToolbarListBinding from it. Eight
 * child views are looked up in a fixed order: app bar, button, check box, content list,
 * outer_list, progress bar, retry_fetching and toolbar. The first one missing stops the chain, and
 * its resource name goes into the thrown NullPointerException. The button, check box, content list
 * and toolbar binding are passed along with the root, while the other four are only checked for
 * presence. getBaseView returns conditionsView, which must be assigned first.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.conditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import app.databinding.ToolbarBinding
import app.databinding.ToolbarListBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.VerticalEpoxyRecyclerView
import helpers.ViewHelpers

class ConditionsFragment : BaseFragment<ToolbarListBinding>() {

    /**
     * Lateinit; read only through getBaseView, which throws if it is unset.
     */
    lateinit var conditionsView: ConditionsView
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_conditions, container, false)

        // id is reassigned before every lookup, so a missing progress_bar, for example, leaves id
        // = R.id.progress_bar for the message.
        var id = R.id.appBar
        if (ViewHelpers.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.button
            val button = ViewHelpers.findChildViewById<Button>(view, id)
            if (button != null) {
                id = R.id.check_box
                val checkBox = ViewHelpers.findChildViewById<AppCompatCheckBox>(view, id)
                if (checkBox != null) {
                    id = R.id.content
                    val content = ViewHelpers.findChildViewById<VerticalEpoxyRecyclerView>(view, id)
                    if (content != null) {
                        id = R.id.outer_list
                        if (ViewHelpers.findChildViewById<CoordinatorLayout>(view, id) != null) {
                            id = R.id.progress_bar
                            if (ViewHelpers.findChildViewById<ProgressBar>(view, id) != null) {
                                id = R.id.retry_fetching
                                if (ViewHelpers.findChildViewById<FrameLayout>(view, id) != null) {
                                    id = R.id.toolbar
                                    val toolbarView = ViewHelpers.findChildViewById<View>(view, id)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarBinding.bind(toolbarView)
                                        // The root must be a ConstraintLayout, even though
                                        // outer_list inside it is a CoordinatorLayout; any other
                                        // root type throws ClassCastException.
                                        return ToolbarListBinding(
                                            view as ConstraintLayout, button, checkBox, content, toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    /**
     * Returns the view that drives this fragment.
     */
    override fun getBaseView(): BaseView<*> = conditionsView
}
