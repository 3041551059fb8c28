/*
 * Keeps only appointments dated strictly after the current instant, reading now() again for each
 * element. It holds no state, so one shared INSTANCE serves every use.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.OffsetDateTime;

public final class TodayOrLaterFilter extends Lambda implements Function1 {
    public static final TodayOrLaterFilter INSTANCE = new TodayOrLaterFilter();

    public TodayOrLaterFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Appointment appointment = (Appointment)arg;
        Intrinsics.checkNotNullParameter(appointment, "it");
        // Despite the name, an appointment from earlier today is dropped.
        return appointment.getDate().isAfter(OffsetDateTime.now());
    }
}
