package settingsitems;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import de.velnevio.cbs.languagecycles.R;

/**
 * Concrete separator row with no fields of its own.
 */
public final class SeparatorItemModel extends BaseSeparatorModel implements v_2<BaseSeparatorModel.SeparatorHolder> {
    @Override
    public final void a(Object obj, int position) {
        BaseSeparatorModel.SeparatorHolder holder = (SeparatorHolder) obj;
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, Object obj) {
        BaseSeparatorModel.SeparatorHolder holder = (SeparatorHolder) obj;
        r("The model was changed during the bind call.", position);
    }

    @Override
    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * With no fields, equality rests only on super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof SeparatorItemModel)) {
                return false;
            } else {
                return super.equals(obj);
            }
        } else {
            return true;
        }
    }

    /**
     * Four times 31 plus 0 gives super.hashCode() * 923521, which wraps on overflow. Equal rows
     * still hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        hash += 0;
        hash *= 31;
        hash += 0;
        hash *= 31;
        hash += 0;
        hash *= 31;
        return hash + 0;
    }

    @Override
    public final int h() {
        // Layout inflated for this row.
        return R.layout.item_settings_list_separator;
    }

    @Override
    public final String toString() {
        return "SeparatorItemModel_{}" + super.toString();
    }

    @Override
    public final void q(Object obj) {
        BaseSeparatorModel.SeparatorHolder holder = (SeparatorHolder) obj;
    }

    @Override
    public final s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final q_2 t() {
        return new SeparatorHolder();
    }

    @Override
    public final void q(q_2 epoxyHolder) {
        BaseSeparatorModel.SeparatorHolder holder = (SeparatorHolder) epoxyHolder;
    }
}
