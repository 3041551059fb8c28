/*
 * The page count follows the activity's view model: the host must be MainActivity, and null weeks
 * gives no pages. Each tab finds its week through arg_week_index, so page 0 shows the first loaded
 * week.
 */
package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.appointments.models.ChooseAppointmentTabFragment
import de.velnevio.cbs.languagecycles.ui.main.MainActivity

/**
 * One page per loaded appointment week; each page is a tab fragment told its week's index.
 */
class WeekPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int =
        (fragment.activity as MainActivity).viewModel.value.appointments.weeks?.size ?: 0

    override fun createFragment(position: Int): Fragment =
        ChooseAppointmentTabFragment().apply {
            arguments = bundleOf("arg_week_index" to position)
        }
}
