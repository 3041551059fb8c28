/*
 * For example, combine("ab", 1, 31) gives (1 + 3105) * 31 = 96286; a larger result overflows and
 * wraps without an error.
 */
package hashing;

/**
 * One step of a hash chain: adds the string's hash to result and multiplies by factor.
 */
public final class HashCombiner {

    public static int combine(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
