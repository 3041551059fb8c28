package app.menu.items;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import de.velnevio.cbs.languagecycles.R;

/**
 * Concrete model for a section headline. Equality and hash depend only on the superclass and the
 * title.
 */
public final class MenuSectionHeadlineModel extends BaseMenuSectionHeadlineModel implements v_2<BaseMenuSectionHeadlineModel.MenuSectionHeadlineHolder> {

    @Override
    public void a(Object o, int i) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) o;
        r("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void b(int i, Object o) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) o;
        r("The model was changed during the bind call.", i);
    }

    @Override
    public void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MenuSectionHeadlineModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MenuSectionHeadlineModel menuSectionHeadlineModel = (MenuSectionHeadlineModel) obj;
        menuSectionHeadlineModel.getClass();
        String title = this.title;
        String otherTitle = menuSectionHeadlineModel.title;
        // Titles are compared null-safely. Two null titles are equal, while null and non-null are
        // not.
        if (title != null) {
            return title.equals(otherTitle);
        }
        if (otherTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int base = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String title = this.title;
        int titleHash = 0;
        if (title != null) {
            titleHash = title.hashCode();
        }
        // The title hash is added without a further factor of 31, and a null title adds 0.
        return base + titleHash;
    }

    @Override
    public String toString() {
        return "MenuSectionHeadlineItemModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    public int h() {
        // The root of this layout must be a TextView, because MenuSectionHeadlineHolder casts it.
        return R.layout.item_main_menu_small_headline;
    }

    @Override
    public s_2 j(long id) {
        super.j(id);
        return this;
    }

    /**
     * Nothing needs releasing on unbind, since binding sets no listener.
     */
    @Override
    public void q(Object holder) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) holder;
    }

    @Override
    public q_2 t() {
        return new MenuSectionHeadlineHolder();
    }

    @Override
    public void q(q_2 holder) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) holder;
    }
}
