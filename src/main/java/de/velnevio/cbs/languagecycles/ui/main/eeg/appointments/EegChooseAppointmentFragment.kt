package de.velnevio.cbs.languagecycles.ui.main.eeg.appointments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import databinding.FragmentMainEegChooseAppointmentBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import javax.inject.Inject

/**
 * Hosts the week pager. The screen logic lives in the injected view.
 */
class EegChooseAppointmentFragment : BaseFragment<FragmentMainEegChooseAppointmentBinding>() {

    @Inject
    lateinit var view : EegChooseAppointmentView

    override fun getBaseView() : BaseView<*> = view

    /**
     * attachToParent is false because the fragment attaches the returned root itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding = FragmentMainEegChooseAppointmentBinding.inflate(inflater, parent, false)

}
