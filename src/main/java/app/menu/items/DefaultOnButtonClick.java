package app.menu.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default button callback that does nothing.
public final class DefaultOnButtonClick extends Lambda implements Function0 {
    public static final DefaultOnButtonClick INSTANCE = new DefaultOnButtonClick();

    public DefaultOnButtonClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE and has no other effect.
        return Unit.INSTANCE;
    }
}
