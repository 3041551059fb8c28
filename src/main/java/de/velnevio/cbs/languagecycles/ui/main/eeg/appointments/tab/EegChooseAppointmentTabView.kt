/*
 * Shows one week of appointments as a five-column grid. setUp reads the week index from the
 * fragment's arguments and looks up that week in the host MainActivity's view model. It then
 * declares five header cells followed by appointment rows. Appointments are grouped by weekday,
 * Monday to Friday, and each row is filled left to right, with filler cells for days that have
 * fewer appointments. Each entry's click is handled by an EegChooseAppointmentAction built from
 * this view and that appointment.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding
import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import de.velnevio.cbs.languagecycles.utils.epoxy.requestModelRebuild
import helpers.DateTimeHelper
import javax.inject.Inject
import app.appointments.models.AppointmentEntryModel
import app.appointments.models.ChooseAppointmentTabFragment
import app.appointments.models.FillerModel
import app.appointments.models.TableHeadModel

class EegChooseAppointmentTabView @Inject constructor(@JvmField val fragment: ChooseAppointmentTabFragment,
                                                      val dateTimeHelper: DateTimeHelper) : BaseView<RecyclerBinding>() {

    /**
     * as? yields null when the host is not a MainActivity, and setUp then builds nothing.
     */
    @JvmField val mainViewModel = (fragment.activity as? MainActivity)?.viewModel

    /**
     * -1 appears only when the fragment has no arguments bundle; Bundle.getInt returns 0 for an
     * absent key.
     */
    private val weekIndex = fragment.arguments?.getInt("arg_week_index") ?: -1

    override fun setUp() {
        val mainViewModel = this.mainViewModel ?: return
        if (weekIndex == -1) return
        val weeks = mainViewModel.value.appointments.weeks ?: return
        val week = weeks[weekIndex] ?: return
        binding.grid.apply {
            // A span count of 5 matches the five weekday columns, so every five single-cell models
            // form one row.
            layoutManager = GridLayoutManager(this@EegChooseAppointmentTabView.context, 5)
                models {

                    // header row with day name and date
                    var headerDate = week.startDate
                    // Header dates start at week.startDate and advance one day each. The day name
                    // is cut to two letters and uppercased, so "Monday" becomes "MO".
                    for(i in 0 until 5) {
                        val header = TableHeadModel()
                        header.id("head-$i")
                        header.setDayOfWeek(dateTimeHelper.dayNameFormatter.format(headerDate).substring(0,2).uppercase())
                        header.setDate(dateTimeHelper.dateFormatter.format(headerDate))
                        add(header)
                        headerDate = headerDate.plusDays(1)
                    }

                    // body rows with entries per day
                    val appointmentPlaces = List(5) { mutableListOf<Appointment>() }
                    week.appointments.forEach { appointment ->
                        val dayOfWeek = appointment.date.dayOfWeek.value
                        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so weekend
                        // appointments are dropped and Monday maps to column 0. Headers match
                        // these columns only when startDate is a Monday.
                        if(dayOfWeek in 1..5) {
                            // Within a day, entries keep the order they have in week.appointments.
                            appointmentPlaces[dayOfWeek - 1] += appointment
                        }
                    }
                        var row = 0
                        // The number of rows equals the largest per-day count. For example, Monday
                        // with 2 and Wednesday with 1 gives row 0 as entry, filler, entry, filler,
                        // filler, and row 1 as entry plus four fillers.
                        while (appointmentPlaces.any { day -> day.size > row }) {
                            for(day in 0 until 5) {
                                if(appointmentPlaces[day].size > row) {
                                    val appointment = appointmentPlaces[day][row]
                                    val entry = AppointmentEntryModel()
                                    // Entries and fillers share the "row-r-day-d" id pattern,
                                    // which is unique per cell and distinct from the "head-i" ids.
                                    entry.id("row-$row-day-$day")
                                    val timeText = String.format("%s", dateTimeHelper.timeFormatter.format(appointment.date))
                                    entry.text(timeText)
                                    entry.onClick(EegChooseAppointmentAction(this@EegChooseAppointmentTabView,
                                        appointment))
                                    add(entry)
                                } else {
                                    // filler
                                    val filler = FillerModel()
                                    filler.id("row-$row-day-$day")
                                    add(filler)
                                }
                            }
                            row += 1
                        }

                }
            binding.grid.requestModelRebuild()
        }
    }

}
