package app.menu.items;

// Default button callback that does nothing.
public final class DefaultOnButtonClick extends c7.g_2 implements b7.a_2 {
    public static final DefaultOnButtonClick INSTANCE = new DefaultOnButtonClick();

    public DefaultOnButtonClick() {
        super(0);
    }

    @Override
    public final Object c() {
        // Returns r6.g_2.a and has no other effect.
        return r6.g_2.a;
    }
}
