/*
 * Sequence filter deciding whether an appointment lies far enough after the study start; with no
 * start date, every appointment passes.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.OffsetDateTime;

public final class AfterStartDateFilter extends Lambda implements Function1 {
    public final OffsetDateTime startDate;

    public AfterStartDateFilter(OffsetDateTime startDate) {
        super(1);
        this.startDate = startDate;
    }

    @Override
    public final Object invoke(Object arg) {
        Appointment appointment = (Appointment)arg;
        Intrinsics.checkNotNullParameter(appointment, "it");
        OffsetDateTime startDate = this.startDate;
        // The comparison is strict: with a start at noon, an appointment exactly seven days later
        // at noon is dropped.
        return startDate == null || appointment.getDate().isAfter(startDate.plusDays(7L));
    }
}
