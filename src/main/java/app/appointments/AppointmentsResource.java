/*
 * Immutable snapshot of the appointments load (a loading flag, an optional error and the grouped
 * weeks), with value equality across all three fields.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.AppointmentWeek;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsResource {
    public final List<AppointmentWeek> weeks;
    public final Throwable error;
    public final boolean loading;

    // Each set bit in mask replaces the matching argument with its default value.
    public AppointmentsResource(
        boolean loading, Throwable error, ArrayList weeks, int mask) {
        // Example: mask 7 defaults all three, giving not loading, no error and no weeks; mask 2
        // keeps the passed loading flag and weeks and clears only the error.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            error = null;
        }
        if ((mask & 4) != 0) {
            weeks = null;
        }
        this.loading = loading;
        this.error = error;
        this.weeks = weeks;
    }

    public AppointmentsResource() {
        // Mask 7 overrides every argument, so this yields loading false with a null error and null
        // weeks.
        this(false, null, null, 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppointmentsResource)) {
            return false;
        } else {
            AppointmentsResource that = (AppointmentsResource)other;
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weeks, that.weeks);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, with null fields counting as 0; these are
        // the fields compared in equals, so equal resources hash alike.
        int loadingHash = this.loading ? 1 : 0;

        int result = loadingHash * 31;
        Throwable error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        List weeks = this.weeks;
        return result + (weeks != null ? weeks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppointmentsResource(loading=" + this.loading + ", error=" + this.error + ", weeks=" + this.weeks + ")";
    }
}
