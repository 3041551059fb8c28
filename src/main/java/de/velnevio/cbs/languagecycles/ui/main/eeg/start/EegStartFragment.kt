/*
 * Builds the view binding for the EEG start screen and hands the screen's behaviour to an injected
 * EegStartView. Injection must run before getBaseView is called, because the view field is
 * lateinit. createBinding inflates the layout, checks in a fixed order that six child views exist,
 * and wraps the root and three of them, plus a nested toolbar binding, into EegStartBinding. If
 * any lookup fails, it throws and names the resource of the first missing view.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.EegStartBinding
import app.databinding.ToolbarBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import helpers.ViewHelpers

class EegStartFragment :
    BaseFragment<EegStartBinding>() {

    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: EegStartView

    @Inject
    internal fun inject(
        view: EegStartView,
    ) {
        this.view = view
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_main_eeg_start, container, false)
        // Tracks the id of the view being looked up, so a missing one can be named in the error
        var missingId = 2131361910
        // The lookups are nested, so the first null result skips all later ones. The AppBarLayout,
        // CoordinatorLayout and FrameLayout are only checked for presence and are not kept in the
        // binding.
        if (ViewHelpers.findChildViewById<AppBarLayout>(root, 2131361910) != null) {
            missingId = 2131361944
            val button = ViewHelpers.findChildViewById<Button>(root, 2131361944)
            if (button != null) {
                missingId = 2131361997
                val content = ViewHelpers.findChildViewById<EpoxyRecyclerView>(root, 2131361997)
                if (content != null) {
                    missingId = 2131362001
                    if (ViewHelpers.findChildViewById<CoordinatorLayout>(root, 2131362001) != null) {
                        missingId = 2131362464
                        if (ViewHelpers.findChildViewById<FrameLayout>(root, 2131362464) != null) {
                            missingId = 2131362557
                            val toolbarView = ViewHelpers.findChildViewById<View>(root, 2131362557)
                            if (toolbarView != null) {
                                // The toolbar child gets its own ToolbarBinding, which is stored
                                // inside EegStartBinding as a nested binding.
                                val toolbar = ToolbarBinding.bind(toolbarView)
                                // The root must be a ConstraintLayout. Any other root type throws
                                // ClassCastException here, not the NullPointerException below.
                                return EegStartBinding(
                                    root as ConstraintLayout,
                                    button,
                                    content,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // At this point missingId holds the id of the lookup that returned null. For example, if
        // the button lookup failed, it is still 2131361944.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns the injected view; this throws if inject has not run yet.
     */
    override fun getBaseView(): BaseView<*> = view
}
