/*
 * Lambda(0) declares arity zero, and invoke only returns Unit. The shared INSTANCE is the value
 * BookingStatusItemBase gives onClick at the start.
 */
package ui.eeg.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default click action that does nothing.
 */
public final class NoOpClick extends Lambda implements Function0 {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
