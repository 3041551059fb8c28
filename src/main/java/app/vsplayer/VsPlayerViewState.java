/*
 * Immutable snapshot of the player screen: a pause position, a pause time and the last activity
 * time. Changes are made through copy, which takes each value either from an existing state or
 * from its arguments, and equality and hashing cover all three values.
 */
package app.vsplayer;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class VsPlayerViewState {
    public final long pausedAt;
    public final OffsetDateTime pausedTimestamp;
    public final long lastActivityTimestamp;

    public VsPlayerViewState(int n) {
        // The int argument is ignored; the state starts at zero, null and zero.
        this(0L, null, 0L);
    }

    public VsPlayerViewState(long pausedAt, OffsetDateTime pausedTimestamp, long lastActivityTimestamp) {
        this.pausedAt = pausedAt;
        this.pausedTimestamp = pausedTimestamp;
        this.lastActivityTimestamp = lastActivityTimestamp;
    }

    // Bits of mask select which values are taken from state instead of the arguments.
    public static VsPlayerViewState copy(VsPlayerViewState state, long pausedAt, OffsetDateTime pausedTimestamp, long lastActivityTimestamp, int mask) {
        // Example: mask 3 sets bits 1 and 2, so pausedAt and pausedTimestamp come from state and
        // only lastActivityTimestamp comes from the argument; mask 0 takes all three arguments.
        long newPausedAt = (mask & 1) != 0 ? state.pausedAt : pausedAt;
        OffsetDateTime newPausedTimestamp = (mask & 2) != 0 ? state.pausedTimestamp : pausedTimestamp;
        long newLastActivityTimestamp = (mask & 4) != 0 ? state.lastActivityTimestamp : lastActivityTimestamp;
        return new VsPlayerViewState(newPausedAt, newPausedTimestamp, newLastActivityTimestamp);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VsPlayerViewState)) {
            return false;
        }
        VsPlayerViewState other = (VsPlayerViewState)object;
        if (this.pausedAt != other.pausedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pausedTimestamp, other.pausedTimestamp)) {
            return false;
        }
        return this.lastActivityTimestamp == other.lastActivityTimestamp;
    }

    @Override
    public final int hashCode() {
        long pausedAt = this.pausedAt;
        OffsetDateTime pausedTimestamp = this.pausedTimestamp;
        // Each long is folded as its high 32 bits XOR its low 32 bits, the same as Long.hashCode,
        // and a null timestamp counts as 0, so the default state hashes to 0.
        int result = ((int)(pausedAt ^ (pausedAt >>> 32)) * 31 + (pausedTimestamp == null ? 0 : pausedTimestamp.hashCode())) * 31;
        long lastActivity = this.lastActivityTimestamp;
        return result + (int)(lastActivity ^ (lastActivity >>> 32));
    }

    @Override
    public final String toString() {
        return "VsPlayerViewState(pausedAt=" + this.pausedAt + ", pausedTimestamp=" + this.pausedTimestamp + ", lastActivityTimestamp=" + this.lastActivityTimestamp + ")";
    }

    public VsPlayerViewState() {
        this(0);
    }
}
