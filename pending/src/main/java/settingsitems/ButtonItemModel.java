package settingsitems;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import de.velnevio.cbs.languagecycles.R;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsNavigateAction;

/**
 * Concrete button row that supplies the layout, the holder and value equality.
 */
public final class ButtonItemModel extends BaseButtonModel implements v_2<BaseButtonModel.ButtonHolder> {
    @Override
    public final void a(Object obj, int position) {
        BaseButtonModel.ButtonHolder holder = (ButtonHolder) obj;
        // a and b pass the position to r with different messages: one for changes between adding
        // and binding, one for changes during the bind.
        r("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Each setter calls n() before writing a field. withLicenses does not, because it only calls
     * k.
     */
    public final ButtonItemModel withOnClick(SettingsNavigateAction action) {
        n();
        this.onClick = action;
        return this;
    }

    /**
     * The literal "licenses" is handed to k.
     */
    public final ButtonItemModel withLicenses() {
        k("licenses");
        return this;
    }

    public final ButtonItemModel withName(String name) {
        n();
        c7.f_2.f(name, "<set-?>");
        this.name = name;
        return this;
    }

    @Override
    public final void b(int position, Object obj) {
        BaseButtonModel.ButtonHolder holder = (ButtonHolder) obj;
        r("The model was changed during the bind call.", position);
    }

    @Override
    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Two rows are equal when super.equals agrees, the names match by value, and both have or both
     * lack an action.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ButtonItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    ButtonItemModel str = (ButtonItemModel) obj;
                    if (str != null) {
                        if (name != null) {
                            if (!name.equals(str.name)) {
                                return false;
                            }
                        } else if (str.name != null) {
                            return false;
                        }

                        // onClick is compared only for presence, so rows that differ only in their
                        // non-null action are equal.
                        return (onClick == null) == (str.onClick == null);
                    } else throw null;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Mirrors equals: the name adds its hash, and the action adds only 1 or 0, so equal rows hash
     * alike.
     */
    @Override
    public final int hashCode() {
        int hash = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        hash += name != null ? name.hashCode() : 0;
        hash *= 31;
        return hash + (onClick != null ? 1 : 0);
    }

    @Override
    public final int h() {
        // Layout inflated for this row, whose views createBinding looks up.
        return R.layout.item_settings_list_button;
    }

    @Override
    public final String toString() {
        return "ButtonItemModel_{name=" + name + "}" + super.toString();
    }

    @Override
    public final void q(Object obj) {
        BaseButtonModel.ButtonHolder holder = (ButtonHolder) obj;
    }

    @Override
    public final s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final q_2 t() {
        return new ButtonHolder();
    }

    @Override
    public final void q(q_2 epoxyHolder) {
        BaseButtonModel.ButtonHolder holder = (ButtonHolder) epoxyHolder;
    }
}
