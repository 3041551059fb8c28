/*
 * Comparator for sorting appointments; compareValues places a null date before any non-null one,
 * and a non-Appointment element throws ClassCastException.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders appointments by their date.
public final class AppointmentDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Appointment) first).getDate(), ((Appointment) second).getDate());
    }
}
