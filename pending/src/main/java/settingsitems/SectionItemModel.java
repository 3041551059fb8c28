package settingsitems;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import de.velnevio.cbs.languagecycles.R;

/**
 * Concrete section row that supplies the layout, the holder and value equality.
 */
public final class SectionItemModel extends BaseSectionModel implements v_2<BaseSectionModel.SectionHolder> {
    @Override
    public final void a(Object obj, int position) {
        BaseSectionModel.SectionHolder holder = (SectionHolder) obj;
        // a and b differ only in the message given to r.
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, Object obj) {
        BaseSectionModel.SectionHolder holder = (SectionHolder) obj;
        r("The model was changed during the bind call.", position);
    }

    @Override
    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Rows are equal when super.equals holds, the titles match by value and the icon ids are
     * identical.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof SectionItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    SectionItemModel str = (SectionItemModel) obj;
                    if (str != null) {
                        if (title != null) {
                            if (!title.equals(str.title)) {
                                return false;
                            }
                        } else if (str.title != null) {
                            return false;
                        }
                        // The icon is compared by id, so a change of drawable alone makes the rows
                        // differ.
                        return icon == str.icon;
                    } else throw null;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Mirrors equals: the title's hash and then the raw icon id, so icon 0 adds nothing.
     */
    @Override
    public final int hashCode() {
        int hash = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        hash += title != null ? title.hashCode() : 0;
        hash *= 31;
        // The icon id is added as is. Overflow wraps like any int.
        return hash + icon;
    }

    @Override
    public final int h() {
        // Layout inflated for this row. It must contain icon and title views.
        return R.layout.item_settings_list_section;
    }

    @Override
    public final String toString() {
        return "SectionItemModel_{title=" + title + ", icon=" + icon + "}" + super.toString();
    }

    @Override
    public final void q(Object obj) {
        BaseSectionModel.SectionHolder holder = (SectionHolder) obj;
    }

    @Override
    public final s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final q_2 t() {
        return new SectionHolder();
    }

    @Override
    public final void q(q_2 epoxyHolder) {
        BaseSectionModel.SectionHolder holder = (SectionHolder) epoxyHolder;
    }
}
