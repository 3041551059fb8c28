/*
 * A long identifier, set by a call that returns the object for chaining.
 */
package adapter;

/**
 * Something with a long identifier that can be set fluently.
 */
public interface Identifiable<T> {

    Identifiable<T> withIdentifier(long identifier);

    long getIdentifier();
}
