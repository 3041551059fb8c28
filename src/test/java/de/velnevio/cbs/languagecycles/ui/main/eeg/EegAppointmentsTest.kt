/*
 * Robolectric tests of the EEG appointment flow, from the main menu through EEG start to a
 * week-tabbed slot chooser, the booking form and the success screen. File-level helpers drive the
 * navigation and read the chooser's ViewPager2 pages; openChooser and dayHeads are internal so
 * other tests in this package can reuse them. Tests share the "study_started_at" preference, which
 * controls which slots the week grouping keeps. The grouping test calls
 * GroupAppointmentsIntoWeeksAction directly on the activity's view model with hand-built
 * appointments instead of server data.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg

import android.app.AlarmManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.appointments.GroupAppointmentsIntoWeeksAction
import app.appointments.MainState
import app.appointments.models.AppointmentEntryModel
import app.di.DefaultModule
import app.di.MoshiAdapterSwitchingProvider
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.StudyServerRule
import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.navHost
import de.velnevio.cbs.languagecycles.startMainActivity
import de.velnevio.cbs.languagecycles.subjectInfo
import de.velnevio.cbs.languagecycles.texts
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartView
import de.velnevio.cbs.languagecycles.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.IsoFields

/** Issue 10: choosing a free slot by week, booking it and the success screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class EegAppointmentsTest {
    @get:Rule
    val studyServer = StudyServerRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Built from the app's own DI provider, so the stored booking is parsed with the same adapters
     * the app writes it with.
     */
    private val moshi = MoshiAdapterSwitchingProvider(1, DefaultModule()).get() as Moshi

    @Test
    fun freeSlotsAfterStudyStartInWeekTabs() {
        // slots up to a week after the study's start are left out
        val startedAt = OffsetDateTime.now()
        // Stored in ISO offset format, the same form the grouping test below writes.
        prefs.edit().putString("study_started_at", startedAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).commit()
        // The expected slots come from the server's raw JSON, matched by regex on each "date"
        // value, not from app code; a slot is kept only if it is strictly later than seven days
        // after the start.
        val kept = Regex("\"date\":\"([^\"]+)\"").findAll(studyServer.request("GET", "appointments", null).second)
            .map { OffsetDateTime.parse(it.groupValues[1]) }.filter { it.isAfter(startedAt.plusDays(7)) }.toList()
        // Keys use the ISO week-based year, so a week running from late December into January gets
        // one key, not two.
        val weeks = kept.groupBy { it.get(IsoFields.WEEK_BASED_YEAR) to it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) }

        val activity = openChooser()
        // One tab per kept week.
        assertEquals(weeks.size, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        // the first week's page holds a time entry for each of its slots
        val grid = page(activity)!!.findViewById<RecyclerView>(R.id.grid)
        // copyOfModels holds every model the Epoxy controller built for the page, so the count
        // does not depend on which rows are laid out.
        val models = (grid.adapter as EpoxyControllerAdapter).copyOfModels
        // groupBy keeps first-seen order, so this is the week of the first kept slot in the
        // server's list.
        assertEquals(weeks.values.first().size, models.count { it is AppointmentEntryModel })
    }

    @Test
    fun invalidFormKeepsSendDisabled() {
        val activity = openBooking()
        val send = activity.findViewById<Button>(R.id.btn_continue)
        // Each call breaks exactly one condition (empty name, an email domain without a dot,
        // consent unchecked); only the last call satisfies all three.
        fill(activity, "", "ann@example.org", agree = true)
        assertFalse(send.isEnabled)
        fill(activity, "Ann", "ann@example", agree = true)
        assertFalse(send.isEnabled)
        fill(activity, "Ann", "ann@example.org", agree = false)
        assertFalse(send.isEnabled)
        fill(activity, "Ann", "ann@example.org", agree = true)
        assertTrue(send.isEnabled)
    }

    @Test
    fun validBookingReachesServerStoresAppointmentAndSetsReminder() {
        val activity = openBooking()
        // The slot the chooser placed in the state, read before sending so it can be compared with
        // the server's record and the stored copy.
        val chosen = (activity.viewModel.value as MainState).appointment!!
        fill(activity, "Ann", "ann@example.org", agree = true)
        activity.findViewById<Button>(R.id.btn_continue).performClick()
        // Sending goes over the network, so this polls until navigation reaches the success
        // screen.
        waitFor { navHost(activity).navController.currentDestination!!.id == R.id.eegSuccessFragment }

        val booked = studyServer.request("GET", "persons/person-10/appointment", null)
        assertEquals(200, booked.first)
        // "person-10" is the id that start() saves in the subject info.
        assertTrue(booked.second.contains("\"id\":${chosen.id}"))
        assertEquals(chosen, moshi.adapter(Appointment::class.java).fromJson(prefs.getString("key_booked_appointment", null)!!))
        // the day-before reminder (103) and, from the success screen, the study reminder (102)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Request codes are compared as a set, so the order in which the alarms were set does not
        // matter.
        assertEquals(setOf(102, 103), alarms.map { shadowOf(it.operation).requestCode }.toSet())
        // its button goes back to the main menu, not to a stale EEG start
        activity.findViewById<Button>(R.id.btn_back).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.mainMenuFragment, navHost(activity).navController.currentDestination!!.id)
    }

    @Test
    fun weekGroupingAcrossNewYearAndDateFilters() {
        val activity = start()
        // the first coming week that has weekdays in two years
        var year = LocalDate.now().year
        var monday: LocalDate
        // Takes the Monday of the week holding 31 December and accepts it only if that Monday and
        // the Friday after it fall in different years and the Monday is more than seven days away;
        // if 31 December is a Saturday, that whole Monday-to-Friday span is in December and the
        // next year is tried.
        do monday = LocalDate.of(year++, 12, 31).with(DayOfWeek.MONDAY)
        while (monday.year == monday.plusDays(4).year || !monday.isAfter(LocalDate.now().plusDays(7)))
        // Every slot is at 09:00 at +01:00, which the start-date filter below depends on.
        fun slot(id: Int, day: LocalDate) = Appointment(id, OffsetDateTime.of(day, LocalTime.of(9, 0), ZoneOffset.ofHours(1)), null)
        val newYearWeek = (0L..4L).map { slot(it.toInt(), monday.plusDays(it)) }
        val past = slot(10, LocalDate.now().minusDays(1))
        val group = GroupAppointmentsIntoWeeksAction(activity.viewModel)
        fun weeks() = (activity.viewModel.value as MainState).appointments.weeks!!

        // one week across the new year, sorted, from Monday; past slots left out
        group.invoke(newYearWeek.reversed() + past)
        assertEquals(1, weeks().size)
        assertEquals(newYearWeek, weeks()[0].appointments)
        // startDate is a LocalDateTime on the Monday, not the time of the first slot.
        assertEquals(monday.atTime(3, 0), weeks()[0].startDate)

        // a study started 7 days before Monday 10:00: only slots later than 7 days after it are kept
        val startedAt = OffsetDateTime.of(monday.minusDays(7), LocalTime.of(10, 0), ZoneOffset.ofHours(1))
        prefs.edit().putString("study_started_at", startedAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).commit()
        group.invoke(newYearWeek)
        assertEquals(newYearWeek.drop(1), weeks().single().appointments)
    }

    /**
     * The person id here is the one the booking test later looks up on the server.
     */
    private fun start() = startMainActivity(subjectInfo("person-10"))

    private fun openChooser() = openChooser(start())

    /** The chooser's first slot tapped. */
    private fun openBooking(): MainActivity {
        val activity = openChooser()
        // Slot buttons are gathered in layout order, so this is the first slot on the first week
        // page.
        slotButtons(activity).first().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.eegBookingFragment, navHost(activity).navController.currentDestination!!.id)
        return activity
    }

    private fun fill(activity: MainActivity, name: String, email: String, agree: Boolean) {
        activity.findViewById<EditText>(R.id.name_text).setText(name)
        activity.findViewById<EditText>(R.id.email_text).setText(email)
        activity.findViewById<CheckBox>(R.id.agree_data_check).isChecked = agree
        // Idling lets the form's change handling run before the Send button's state is read.
        ShadowLooper.idleMainLooper()
    }
}

/** From the main menu to EEG start (the graph's action), then its Continue once the checks are done. */
internal fun openChooser(activity: MainActivity): MainActivity {
    // Navigates by the graph's action instead of tapping the menu entry, so the menu list does not
    // need to be scrolled.
    navHost(activity).navController.navigate(R.id.action_main_to_eeg_start)
    ShadowLooper.idleMainLooper()
    val eegStart = (navHost(activity).childFragmentManager.primaryNavigationFragment as EegStartFragment)
    val state = (eegStart.baseView as EegStartView).viewModel
    // Waits until both the status check and the quota check are marked done in the start view's
    // state before tapping Continue.
    waitFor { state.value.statusChecked && state.value.quotaChecked }
    activity.findViewById<Button>(R.id.btn_continue).performClick()
    ShadowLooper.idleMainLooper()
    assertEquals(R.id.eegChooseAppointmentFragment, navHost(activity).navController.currentDestination!!.id)
    // Slots load asynchronously, so this waits for at least one tab and one time button on the
    // shown page.
    waitFor { activity.findViewById<TabLayout>(R.id.tab_layout).tabCount > 0 && slotButtons(activity).isNotEmpty() }
    return activity
}

/** The shown week page's day heads, e.g. "MO TU WE TH FR". */
internal fun dayHeads(activity: MainActivity) =
    texts(page(activity)!!).filter { it.id == R.id.dayOfWeek }.joinToString(" ") { it.text }

/** The shown week page. */
private fun page(activity: MainActivity): View? {
    val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
    // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the holder at
    // currentItem is null until that page is laid out.
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
}

/** The time buttons shown on the week page. */
private fun slotButtons(activity: MainActivity): List<Button> {
    // With no page yet, an empty list keeps waitFor polling.
    val page = page(activity) ?: return emptyList()
    val buttons = ArrayList<Button>()
    // A depth-first walk that keeps only Buttons with the actionButton id, in child order.
    fun collect(view: View) {
        if (view is Button && view.id == R.id.actionButton) buttons += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(page)
    return buttons
}
