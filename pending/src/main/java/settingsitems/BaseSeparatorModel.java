package settingsitems;

import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t_2;

import de.velnevio.cbs.languagecycles.utils.epoxy.BaseEpoxyHolder;

/**
 * A separator binds no data, so both e overloads only take the holder.
 */
public abstract class BaseSeparatorModel extends t_2 {
    @Override
    public final void e(Object obj) {
        SeparatorHolder holder = (SeparatorHolder) obj;
        c7.f_2.f(holder, "holder");
    }

    @Override
    public final void e(q_2 epoxyHolder) {
        SeparatorHolder holder = (SeparatorHolder) epoxyHolder;
        c7.f_2.f(holder, "holder");
    }

    /**
     * Holds no views.
     */
    public static final class SeparatorHolder extends BaseEpoxyHolder {

    }
}
