/*
 * Hosts the subject info screen: inflates its binding unattached to the parent and hands the base
 * class the view object in view, which must be assigned before getBaseView runs.
 */
package de.velnevio.cbs.languagecycles.ui.launch.subjectinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

import databinding.FragmentSubjectInfoBinding

class SubjectInfoFragment: BaseFragment<FragmentSubjectInfoBinding>() {
    lateinit var view: SubjectInfoView

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentSubjectInfoBinding.inflate(inflater, group, false)

    override fun getBaseView(): BaseView<*> = view
}
