package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.epoxy.SimpleEpoxyHolder;

/**
 * For items without data; binding casts the holder, so any other holder type throws
 * ClassCastException.
 */
public abstract class EegStartItemBase extends com.airbnb.epoxy.t_2 {

    public EegStartItemBase() {
        super();
    }

    public static final class EegStartHolder extends SimpleEpoxyHolder {
    }

    @Override
    public final void e(Object holder) {
        c7.f_2.f((EegStartHolder) holder, "holder");
    }

    @Override
    public final void e(com.airbnb.epoxy.q_2 holder) {
        c7.f_2.f((EegStartHolder) holder, "holder");
    }
}
