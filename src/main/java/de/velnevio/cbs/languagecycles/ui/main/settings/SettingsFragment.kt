/*
 * Inflates the settings layout and builds a SettingsBinding from it by looking up the required
 * child views in a fixed order, throwing with the name of the first one that is missing. Only the
 * root, the content list and the toolbar (wrapped in its own ToolbarBinding) go into the binding.
 * The app bar and both buttons are only checked for presence. getBaseView hands back settingsView,
 * so that field must be assigned before the base class asks for it.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import app.databinding.SettingsBinding
import app.databinding.ToolbarBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import helpers.ViewHelpers

class SettingsFragment : BaseFragment<SettingsBinding>() {

    /**
     * Lateinit: reading it through getBaseView before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsView: SettingsView

    /**
     * Inflates the views here and we used view binding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // id is set before each lookup, so a failed lookup leaves id naming that view; if
        // button_themes is absent, for example, the chain stops with id = R.id.button_themes and
        // the error reports that name.
        var id = R.id.appBar
        if (ViewHelpers.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.button_languages
            if (ViewHelpers.findChildViewById<Button>(view, id) != null) {
                id = R.id.button_themes
                if (ViewHelpers.findChildViewById<Button>(view, id) != null) {
                    id = R.id.content
                    val content = ViewHelpers.findChildViewById<EpoxyRecyclerView>(view, id)
                    if (content != null) {
                        id = R.id.toolbar
                        val toolbarView = ViewHelpers.findChildViewById<View>(view, id)
                        if (toolbarView != null) {
                            val binding = ToolbarBinding.bind(toolbarView)
                            // The cast requires fragment_settings to have a CoordinatorLayout
                            // root; any other root type throws ClassCastException.
                            return SettingsBinding(
                                view as CoordinatorLayout, content, binding
                            )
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
    override fun getBaseView(): BaseView<*> = settingsView
}
