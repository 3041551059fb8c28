/*
 * Groups appointments into calendar weeks and publishes the result as the view model's
 * appointments resource. Appointments are sorted by date, then lazily filtered to those past the
 * study-start cutoff and still in the future. Each appointment is placed into the week matching
 * its week number and week-year, and a new week is created when none matches. The study start
 * comes from the view model's preferences, and the finished list enters the state through
 * MainState.copy.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;
import de.velnevio.cbs.languagecycles.data.models.AppointmentWeek;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class GroupAppointmentsIntoWeeksAction extends Lambda implements Function1 {
    public final MainViewModel stateHolder;

    public GroupAppointmentsIntoWeeksAction(MainViewModel viewModel) {
        super(1);
        this.stateHolder = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        List appointments = (List)arg;
        Intrinsics.checkNotNullParameter(appointments, "list");
        MainViewModel viewModel = this.stateHolder;
        // A missing key gives null, which makes AfterStartDateFilter pass everything; a stored
        // value that is not ISO offset date-time text makes parse throw.
        String startedAt = viewModel.prefs.getString("study_started_at", null);
        OffsetDateTime startDate = startedAt != null ? OffsetDateTime.parse(startedAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null;

        ArrayList weeks = new ArrayList<>();
        // Calendar.getInstance follows the default locale and time zone, so week numbers and where
        // a week begins depend on device settings.
        Calendar calendar = Calendar.getInstance();
        // Sorting first means each week's appointments are added in date order, and weeks appear
        // in the order of their earliest appointment.
        List sorted = CollectionsKt.sortedWith(appointments, new AppointmentDateComparator<>());
        Sequence sortedSequence = CollectionsKt.asSequence(sorted);
        AfterStartDateFilter afterStartFilter = new AfterStartDateFilter(startDate);
        Sequence afterStart = SequencesKt.filter(sortedSequence, afterStartFilter);
        TodayOrLaterFilter todayOrLaterFilter = TodayOrLaterFilter.INSTANCE;
        Sequence upcoming = SequencesKt.filter(afterStart, todayOrLaterFilter);
        Iterator iterator = upcoming.iterator();

        while (iterator.hasNext()) {
            Appointment appointment = (Appointment)iterator.next();
            // Calendar months count from zero, hence the minus one.
            calendar.set(appointment.getDate().getYear(), appointment.getDate().getMonthValue() - 1, appointment.getDate().getDayOfMonth());
            int weekNum = calendar.get(Calendar.WEEK_OF_YEAR);
            // Pairing the week with getWeekYear keeps a late-December day counted as week 1 of the
            // next year apart from week 1 at the start of the current year.
            int year = calendar.getWeekYear();
            // Linear search for a week whose weekNum matches and whose getYear() equals
            // year.
            Iterator weekIterator = weeks.iterator();
            Object found;
            AppointmentWeek candidate;
            do {
                if (!weekIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = weekIterator.next();
                candidate = (AppointmentWeek) found;
            } while (candidate.getWeekNum() != weekNum || candidate.getYear() != year);

            AppointmentWeek week = (AppointmentWeek) found;
            if (week == null) {
                // New week running from Monday to Friday, both at 03:00
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // Calendar.MONTH is zero-based, so one is added back.
                LocalDate mondayDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                LocalTime mondayTime = LocalTime.of(3, 0);
                LocalDateTime weekStart = LocalDateTime.of(mondayDate, mondayTime);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                LocalDate fridayDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                LocalTime fridayTime = LocalTime.of(3, 0);
                LocalDateTime weekEnd = LocalDateTime.of(fridayDate, fridayTime);
                ArrayList<Appointment> weekAppointments = new ArrayList<>();
                AppointmentWeek newWeek = new AppointmentWeek(weekNum, year, weekStart, weekEnd, weekAppointments);
                newWeek.getAppointments().add(appointment);
                weeks.add(newWeek);
            } else {
                week.getAppointments().add(appointment);
            }
        }

        // Here weeks is never null, so an empty input yields an empty list rather than the null
        // that StartLoadingAction stores. Mask 2 only clears the already-null error, and 247
        // leaves only the 8 bit clear, the slot of the one argument given.
        viewModel.publish(viewModel.value = MainState.copy(viewModel.value, null, null, null, new AppointmentsResource(false, null, weeks, 2), null, null, null, null, 247));
        return Unit.INSTANCE;
    }
}
