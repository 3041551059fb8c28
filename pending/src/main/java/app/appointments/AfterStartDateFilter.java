package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AfterStartDateFilter extends Lambda implements Function1 {
    public final b8.k_2 startDate;

    public AfterStartDateFilter(b8.k_2 startDate) {
        super(1);
        this.startDate = startDate;
    }

    @Override
    public final Object invoke(Object arg) {
        Appointment appointment = (Appointment)arg;
        Intrinsics.checkNotNullParameter(appointment, "it");
        b8.k_2 startDate = this.startDate;
        // A null start date lets every appointment through. This happens when no study start has
        // been stored yet.
        return startDate == null || appointment.getDate().p(startDate.w(7L));
    }
}
