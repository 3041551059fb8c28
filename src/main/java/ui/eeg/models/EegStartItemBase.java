/*
 * Base for the data-less rows. bind only casts the holder to EegStartHolder and null-checks it,
 * and EegStartHolder adds nothing to EpoxyHolder.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class EegStartItemBase extends com.airbnb.epoxy.EpoxyModelWithHolder {

    public EegStartItemBase() {
        super();
    }

    public static final class EegStartHolder extends EpoxyHolder {
    }

    @Override
    public final void bind(com.airbnb.epoxy.EpoxyHolder holder) {
        Intrinsics.checkNotNullParameter((EegStartHolder) holder, "holder");
    }
}
