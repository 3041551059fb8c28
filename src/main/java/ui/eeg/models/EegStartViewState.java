/*
 * Immutable snapshot of the start screen's state. It holds loading, error and checked flags for
 * the quota request and for the status request, the appointment found, the participationChecked
 * flag and the cancelNotification flag. A new state is derived from an old one through copy, whose
 * mask chooses which fields to carry over. equals, hashCode and toString cover all ten fields, so
 * two snapshots with the same values compare equal.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.data.models.Appointment;
import kotlin.jvm.internal.Intrinsics;

public final class EegStartViewState {
    public final boolean quotaLoading;
    public final Throwable quotaError;
    public final boolean quotaExhausted;
    public final boolean quotaChecked;
    public final boolean statusLoading;
    public final Throwable statusError;
    public final Appointment appointment;
    public final boolean statusChecked;
    public final boolean participationChecked;
    public final boolean cancelNotification;

    public EegStartViewState(boolean quotaLoading, Throwable quotaError, boolean quotaExhausted, boolean quotaChecked, boolean statusLoading, Throwable statusError, Appointment appointment, boolean statusChecked, boolean participationChecked, boolean cancelNotification) {
        this.quotaLoading = quotaLoading;
        this.quotaError = quotaError;
        this.quotaExhausted = quotaExhausted;
        this.quotaChecked = quotaChecked;
        this.statusLoading = statusLoading;
        this.statusError = statusError;
        this.appointment = appointment;
        this.statusChecked = statusChecked;
        this.participationChecked = participationChecked;
        this.cancelNotification = cancelNotification;
    }

    /**
     * Starting state: both requests loading, no errors, no appointment and nothing checked.
     */
    public EegStartViewState() {
        this(true, null, false, false, true, null, null, false, false, false);
    }

    // Each set bit in mask keeps the value of the given state instead of the passed argument;
    // participationChecked is otherwise reset to false.
    public static EegStartViewState copy(EegStartViewState state, boolean quotaLoading, Throwable quotaError, boolean quotaExhausted, boolean quotaChecked, boolean statusLoading, Throwable statusError, Appointment appointment, boolean statusChecked, boolean cancelNotification, int mask) {
        // Bits 1, 2, 4 up to 512 map to the fields in declaration order. For example, mask 65 (1 +
        // 64) keeps quotaLoading and appointment from state, takes the other arguments as passed
        // and leaves participationChecked false, because bit 256 is clear.
        boolean newQuotaLoading = (mask & 1) != 0 ? state.quotaLoading : quotaLoading;
        Throwable newQuotaError = (mask & 2) != 0 ? state.quotaError : quotaError;
        boolean newQuotaExhausted = (mask & 4) != 0 ? state.quotaExhausted : quotaExhausted;
        boolean newQuotaChecked = (mask & 8) != 0 ? state.quotaChecked : quotaChecked;
        boolean newStatusLoading = (mask & 16) != 0 ? state.statusLoading : statusLoading;
        Throwable newStatusError = (mask & 32) != 0 ? state.statusError : statusError;
        Appointment newAppointment = (mask & 64) != 0 ? state.appointment : appointment;
        boolean newStatusChecked = (mask & 128) != 0 ? state.statusChecked : statusChecked;
        // There is no participationChecked argument, so only mask bit 256 can keep a true value.
        boolean newParticipationChecked = (mask & 256) != 0 ? state.participationChecked : false;
        boolean newCancelNotification = (mask & 512) != 0 ? state.cancelNotification : cancelNotification;
        // Throws NullPointerException for a null state even when mask is 0 and no field was read
        // from it.
        state.getClass();
        return new EegStartViewState(newQuotaLoading, newQuotaError, newQuotaExhausted, newQuotaChecked, newStatusLoading, newStatusError, newAppointment, newStatusChecked, newParticipationChecked, newCancelNotification);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EegStartViewState)) {
            return false;
        }
        EegStartViewState state = (EegStartViewState) obj;
        if (this.quotaLoading != state.quotaLoading) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null errors or two null appointments match, and
        // non-null ones use their own equals. Throwable does not override equals, so errors match
        // only when they are the same object unless a subclass overrides it.
        if (!Intrinsics.areEqual(this.quotaError, state.quotaError) || this.quotaExhausted != state.quotaExhausted || this.quotaChecked != state.quotaChecked || this.statusLoading != state.statusLoading || !Intrinsics.areEqual(this.statusError, state.statusError) || !Intrinsics.areEqual(this.appointment, state.appointment) || this.statusChecked != state.statusChecked || this.participationChecked != state.participationChecked || this.cancelNotification != state.cancelNotification) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is added and the sum multiplied by 31, with booleans as 1 or 0 and nulls as
        // 0. A state whose only true field is cancelNotification hashes to 1, and one whose only
        // true field is participationChecked hashes to 31.
        int result = (this.quotaLoading ? 1 : 0) * 31;
        Throwable quotaError = this.quotaError;
        result = (result + (quotaError == null ? 0 : quotaError.hashCode())) * 31;
        result = (result + (this.quotaExhausted ? 1 : 0)) * 31;
        result = (result + (this.quotaChecked ? 1 : 0)) * 31;
        result = (result + (this.statusLoading ? 1 : 0)) * 31;
        Throwable statusError = this.statusError;
        result = (result + (statusError == null ? 0 : statusError.hashCode())) * 31;
        Appointment appointment = this.appointment;
        result = (result + (appointment != null ? appointment.hashCode() : 0)) * 31;
        result = (result + (this.statusChecked ? 1 : 0)) * 31;
        result = (result + (this.participationChecked ? 1 : 0)) * 31;
        return result + (this.cancelNotification ? 1 : 0);
    }

    public final String toString() {
        return "EegStartViewState(quotaLoading=" + this.quotaLoading + ", quotaError=" + this.quotaError + ", quotaExhausted=" + this.quotaExhausted + ", quotaChecked=" + this.quotaChecked + ", statusLoading=" + this.statusLoading + ", statusError=" + this.statusError + ", appointment=" + this.appointment + ", statusChecked=" + this.statusChecked + ", participationChecked=" + this.participationChecked + ", cancelNotification=" + this.cancelNotification + ")";
    }

    public EegStartViewState(int defaultsMask) {
        this(true, null, false, false, true, null, null, false, false, false);
    }
}
