package settingsitems;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;


import kotlin.jvm.internal.Intrinsics;

/**
 * A separator binds no data, so bind only takes the holder.
 */
public abstract class BaseSeparatorModel extends EpoxyModelWithHolder {
    @Override
    public final void bind(EpoxyHolder epoxyHolder) {
        SeparatorHolder holder = (SeparatorHolder) epoxyHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Holds no views.
     */
    public static final class SeparatorHolder extends de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder {

    }
}
