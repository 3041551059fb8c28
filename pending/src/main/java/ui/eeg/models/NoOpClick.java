package ui.eeg.models;

/**
 * Default click action that does nothing.
 */
public final class NoOpClick extends c7.g_2 implements b7.a_2 {
    /**
     * A single shared instance; invoking it has no effect beyond returning.
     */
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(0);
    }

    @Override
    public final Object c() {
        return r6.g_2.a;
    }
}
