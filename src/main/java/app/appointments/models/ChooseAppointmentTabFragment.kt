/*
 * Inflates the choose-appointment tab layout and wraps its root and recycler child in a
 * RecyclerBinding for BaseFragment. getBaseView returns the lateinit view field, so reading it
 * before assignment throws UninitializedPropertyAccessException.
 */
package app.appointments.models

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import app.databinding.RecyclerBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab.EegChooseAppointmentTabView
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment

class ChooseAppointmentTabFragment : BaseFragment<RecyclerBinding>() {

    lateinit var view: EegChooseAppointmentTabView

    override fun getBaseView() = view

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        // This local view is the inflated root and shadows the EegChooseAppointmentTabView
        // property.
        val view =
            inflater.inflate(
                R.layout.fragment_main_eeg_choose_appointment_tab,
                container, false
            )
        // A missing child fails here, at binding creation, with its resource name in the message.
        val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131362160)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362160)
            )
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return RecyclerBinding(view as ConstraintLayout, recyclerView)
    }
}
