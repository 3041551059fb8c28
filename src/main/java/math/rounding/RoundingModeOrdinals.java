/*
 * Builds a lookup table, indexed by RoundingMode ordinal, that gives each of the eight listed
 * modes a case number from 1 to 8 for switch dispatch.
 */
package math.rounding;

import java.math.RoundingMode;

/** Maps each rounding mode's ordinal to a fixed case number. */
public final class RoundingModeOrdinals {
    /**
     * The array is sized from the runtime enum, so the slot of any mode not assigned below stays
     * 0.
     */
    public static final int[] CASE_BY_ORDINAL = new int[RoundingMode.values().length];

    // Each lookup is guarded in case the constant is missing at runtime.
    static {
        try {
            // Example: UNNECESSARY gets 1 whatever its ordinal, and HALF_EVEN, assigned last, gets
            // 8.
            CASE_BY_ORDINAL[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
