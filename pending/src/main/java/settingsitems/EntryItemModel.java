package settingsitems;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import de.velnevio.cbs.languagecycles.R;

/**
 * Concrete entry row that supplies the layout, the holder and value equality.
 */
public final class EntryItemModel extends BaseEntryModel implements v_2<BaseEntryModel.EntryHolder> {
    @Override
    public final void a(Object obj, int position) {
        BaseEntryModel.EntryHolder holder = (EntryHolder) obj;

        // a and b differ only in the message given to r, one for changes before the bind and one
        // for changes during it.
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, Object obj) {
        BaseEntryModel.EntryHolder holder = (EntryHolder) obj;
        r("The model was changed during the bind call.", position);
    }

    /**
     * Adds this row to the controller before calling d.
     */
    @Override
    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Rows are equal when super.equals holds, title and value match by value, and both have or
     * both lack an action.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof EntryItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    EntryItemModel str = (EntryItemModel) obj;
                    if (str != null) {
                        if (title != null) {
                            if (!title.equals(str.title)) {
                                return false;
                            }
                        } else if (str.title != null) {
                            return false;
                        }
                        if (value != null) {
                            if (!value.equals(str.value)) {
                                return false;
                            }
                        } else if (str.value != null) {
                            return false;
                        }
                        // Only the presence of onClick counts, so changing one non-null action for
                        // another keeps the rows equal.
                        return (onClick == null) == (str.onClick == null);
                    } else throw null;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Title and value add their hashes, and the action adds 1 or 0, in step with equals.
     */
    @Override
    public final int hashCode() {
        int hash = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        hash += title != null ? title.hashCode() : 0;
        hash *= 31;
        hash += value != null ? value.hashCode() : 0;
        hash *= 31;
        return hash + (onClick != null ? 1 : 0);
    }

    @Override
    public final int h() {
        // Layout inflated for this row. It must contain title and value views.
        return R.layout.item_settings_list_entry;
    }

    @Override
    public final String toString() {
        return "EntryItemModel_{title=" + title + ", value=" + value + "}" + super.toString();
    }

    @Override
    public final void q(Object obj) {
        BaseEntryModel.EntryHolder holder = (EntryHolder) obj;
    }

    @Override
    public final s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final q_2 t() {
        return new EntryHolder();
    }

    @Override
    public final void q(q_2 epoxyHolder) {
        BaseEntryModel.EntryHolder holder = (EntryHolder) epoxyHolder;
    }
}
