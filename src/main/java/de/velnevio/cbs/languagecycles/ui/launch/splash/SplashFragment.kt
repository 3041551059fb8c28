/*
 * Builds the view binding for the launch splash screen and hands the framework a `SplashView` as
 * its base view. `createBinding` inflates the layout, then resolves every child the binding needs
 * and fails with that view's resource name on the first one missing. `getBaseView` returns `view`,
 * so that field must be assigned before the base class asks for it.
 */
package de.velnevio.cbs.languagecycles.ui.launch.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentLaunchSplashBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

class SplashFragment : BaseFragment<FragmentLaunchSplashBinding>() {

    /**
     * Must be assigned before `getBaseView` is called, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var view: SplashView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // `attachToRoot` is false, so the fragment attaches the root itself; the root must be a
        // `ConstraintLayout` or the cast below throws.
        val fragmentLayout = inflater.inflate(R.layout.fragment_launch_splash, container, false)

        // Looks up a child view and fails with the view's resource name when it is absent
        fun <T : View> requiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(fragmentLayout, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fragmentLayout.resources.getResourceName(id)
                )

        // Checked for presence only: the layout must contain this child or inflation fails here,
        // though it is not passed to the binding.
        requiredView<RelativeLayout>(2131361934)
        // Arguments go in the binding constructor's positional order, so reordering them silently
        // swaps views of the same type.
        return FragmentLaunchSplashBinding(
            fragmentLayout as ConstraintLayout,
            requiredView<Button>(R.id.btn_continue),
            requiredView<ImageView>(2131361974),
            requiredView<ImageView>(2131361975),
            requiredView<RelativeLayout>(R.id.lang_de),
            requiredView<RelativeLayout>(R.id.lang_en),
            requiredView<FrameLayout>(R.id.lang_select_bg),
            requiredView<TextView>(R.id.lang_select_label),
            requiredView<FrameLayout>(R.id.lang_sep),
            requiredView<ImageView>(R.id.logo_brain_d1),
            requiredView<ImageView>(R.id.logo_brain_d2),
            requiredView<ImageView>(R.id.logo_brain_d3),
            requiredView<ImageView>(R.id.logo_brain_d4),
            requiredView<ImageView>(R.id.logo_brain_l1),
            requiredView<ImageView>(R.id.logo_brain_l2),
            requiredView<ImageView>(R.id.logo_brain_l3),
            requiredView<ImageView>(R.id.logo_brain_l4),
            requiredView<ImageView>(R.id.logo_brain_l5),
            requiredView<ImageView>(R.id.logo_text)
        )
    }

    override fun getBaseView(): BaseView<FragmentLaunchSplashBinding> {
        return view
    }
}
