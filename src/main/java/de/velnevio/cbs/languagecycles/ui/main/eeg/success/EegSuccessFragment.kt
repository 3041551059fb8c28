/*
 * Inflates the EEG success layout and checks in a fixed order that four child views exist. It
 * returns an EegSuccessBinding of the NestedScrollView root, the button and the checkbox. The two
 * TextView lookups only gate creation and are not kept. Screen behaviour lives in the injected
 * EegSuccessView, which getBaseView returns once inject has run.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.success

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView
import app.databinding.EegSuccessBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import helpers.ViewHelpers

class EegSuccessFragment : BaseFragment<EegSuccessBinding>() {

    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: EegSuccessView

    @Inject
    internal fun inject(
        view: EegSuccessView
    ) {
        this.view = view
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_main_eeg_success, container, false)
        // Tracks the id of the view being looked up, so a missing one can be named in the error
        var missingId = 2131361941
        // Each lookup runs only if the previous one succeeded, so missingId always names the first
        // view not found.
        val button = ViewHelpers.findChildViewById<Button>(root, 2131361941)
        if (button != null) {
            missingId = 2131361980
            val checkBox = ViewHelpers.findChildViewById<AppCompatCheckBox>(root, 2131361980)
            if (checkBox != null) {
                missingId = 2131362019
                if (ViewHelpers.findChildViewById<TextView>(root, 2131362019) != null) {
                    missingId = 2131362166
                    if (ViewHelpers.findChildViewById<TextView>(root, 2131362166) != null) {
                        // The root must be a NestedScrollView, or this throws ClassCastException.
                        return EegSuccessBinding(root as NestedScrollView, button, checkBox)
                    }
                }
            }
        }
        // For example, if the checkbox lookup failed, missingId is 2131361980 and its resource
        // name goes into the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getBaseView(): BaseView<*> = view
}
