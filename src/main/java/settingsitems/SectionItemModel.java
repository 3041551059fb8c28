/*
 * Concrete Epoxy model for a settings section header, built on BaseSectionModel with the section
 * layout. The title and icon setters call onMutation before writing, and the bind hooks fail if
 * the model changed after being added or during bind. equals and hashCode both use the title and
 * the icon id, so changing either one counts as a content change to Epoxy.
 */
package settingsitems;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class SectionItemModel extends BaseSectionModel implements GeneratedModel<BaseSectionModel.SectionHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, SectionHolder holder, int position) {
        // Pre- and post-bind differ only in the message given to the check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(SectionHolder holder, int position) {
        // Fails when bind itself changed the title or the icon.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows the same order as the other row models: the model is added first and then
        // validated.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof SectionItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    SectionItemModel other = (SectionItemModel) obj;
                    // A null title equals only another null title.
                    if (title != null) {
                        if (!title.equals(other.title)) {
                            return false;
                        }
                    } else if (other.title != null) {
                        return false;
                    }
                    // Icons compare by value, and 0, meaning no icon, equals only another 0.
                    return icon == other.icon;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        hash += title != null ? title.hashCode() : 0;
        hash *= 31;
        // The icon id is added raw. For a base value B, a title hash h and icon 7, the result is
        // (B + h) * 31 + 7, where B is super.hashCode() multiplied by 31 five times.
        return hash + icon;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_settings_list_section;
    }

    @Override
    public final String toString() {
        return "SectionItemModel_{title=" + title + ", icon=" + icon + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Each setter calls onMutation() before writing a field.
     */
    public final SectionItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * A value of 0 hides the icon at the next bind.
     */
    public final SectionItemModel icon(int icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public final SectionHolder createNewHolder(ViewParent parent) {
        return new SectionHolder();
    }

    @Override
    public final void unbind(SectionHolder holder) {
    }
}
