/*
 * Fragment for choosing an appointment. It inflates a TabPagerBinding and hands the injected
 * EegChooseAppointmentView to its base class through getBaseView.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.appointments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.TabPagerBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import javax.inject.Inject

class EegChooseAppointmentFragment : BaseFragment<TabPagerBinding>() {

    @Inject
    lateinit var view : EegChooseAppointmentView

    override fun getBaseView() : BaseView<*> = view

    /**
     * Passing false leaves attaching the inflated view to the parent to the caller.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding = TabPagerBinding.inflate(inflater, parent, false)

}
