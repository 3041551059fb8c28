/*
 * Builds the appointment chooser as a pager of week pages with one tab per week. setUp fills the
 * toolbar, attaches a WeekPagerAdapter and a TabLayoutMediator that labels tabs with each week's
 * start date, and subscribes to the host activity's MainViewModel. It also dispatches
 * AppointmentsRequested when nothing is loaded. release detaches the mediator and clears the
 * adapter that setUp created.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.appointments

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.appointments.MainViewModel
import app.appointments.AppointmentsRequested
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import helpers.DateTimeHelper
import javax.inject.Inject
import pager.WeekPagerAdapter

class EegChooseAppointmentView @Inject constructor(val fragment: EegChooseAppointmentFragment
    ,val dateTimeHelper: DateTimeHelper) : BaseView<TabPagerBinding>() {

    /**
     * The cast throws if the fragment is not attached to a MainActivity when this view is
     * constructed.
     */
    private val mainViewModel : MainViewModel = (fragment.activity as MainActivity).viewModel

    private var tabMediator : TabLayoutMediator? = null

    private var adapter : WeekPagerAdapter? = null

    override fun setUp() {
        (binding.toolbarBinding.toolbar as Toolbar).apply {
            navigationIcon = ContextCompat.getDrawable(this@EegChooseAppointmentView.context, R.drawable.ic_back)
            navigationIcon?.setTint(ContextCompat.getColor(this@EegChooseAppointmentView.context, R.color.primary))
            setNavigationOnClickListener {
                complete()
            }
        }
        binding.toolbarBinding.titleText.text =
            context.getString(R.string.choose_appointment_screen_title)

        adapter = WeekPagerAdapter(fragment)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.setSmoothScrollingEnabled(false)

        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val week = mainViewModel.value.appointments.weeks?.getOrNull(position)
            tab.text = week?.let { dateTimeHelper.dateFormatter.format(it.startDate) }
        }.apply { attach() }

        binding.button.setOnClickListener {
        }

        // refresh the week pages whenever the state changes
        mainViewModel.subscribe(fragment.viewLifecycleOwner.lifecycle) {
            // Every state change rebuilds the week pages, and this subscription is scoped to the
            // fragment's view lifecycle.
            adapter?.notifyDataSetChanged()
        }

        // request the appointments if none are loaded or loading yet
        runWithDelay {
            val appointments = mainViewModel.value.appointments
            // A request is sent only while nothing is loading and weeks is null or empty, so an
            // existing or in-flight list is not fetched again.
            if (appointments.loading == false
                && (appointments.weeks == null || appointments.weeks.isEmpty())) {
                mainViewModel.dispatch(AppointmentsRequested())
            }
        }


    }
    override fun release() {
        // Detaching first disconnects the tab layout from the pager and adapter before the adapter
        // is dropped.
        tabMediator?.detach()
        tabMediator = null

        binding.viewPager.adapter = null

    }
}
