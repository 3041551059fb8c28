/*
 * Concrete Epoxy model for a menu section headline, carrying the single title field of its base.
 * Equality and hashing use only that title, on top of the base model state. addTo records the
 * state that the pre-bind and post-bind checks later compare against. The model supplies the small
 * headline layout and creates a fresh holder on each call.
 */
package app.menu.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class MenuSectionHeadlineModel extends BaseMenuSectionHeadlineModel implements GeneratedModel<BaseMenuSectionHeadlineModel.MenuSectionHeadlineHolder> {

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MenuSectionHeadlineHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(MenuSectionHeadlineHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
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
        String title = this.title;
        String otherTitle = menuSectionHeadlineModel.title;
        // Null-safe title comparison: the titles are equal when both are null or when
        // String.equals matches them.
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
        // The base is super.hashCode() times 31^5, the same scheme the other models use. The title
        // hash is added without a further multiply.
        int base = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String title = this.title;
        int titleHash = 0;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return base + titleHash;
    }

    @Override
    public String toString() {
        return "MenuSectionHeadlineItemModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This layout's root must be a TextView, because the holder casts the item view to one.
        return R.layout.item_main_menu_small_headline;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        // bind attaches nothing, so nothing needs to be released here.
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) holder;
    }

    @Override
    public EpoxyHolder createNewHolder(ViewParent parent) {
        return new MenuSectionHeadlineHolder();
    }
}
