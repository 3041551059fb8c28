/*
 * Concrete Epoxy model for a settings entry row, built on BaseEntryModel with the entry layout.
 * Setters call onMutation before writing, and the pre- and post-bind hooks fail if the model
 * changed after being added or during bind. equals and hashCode cover title, value and whether
 * onClick is set. Epoxy therefore sees a change when either text changes, but not when one
 * non-null click handler replaces another.
 */
package settingsitems;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryItemModel extends BaseEntryModel implements GeneratedModel<BaseEntryModel.EntryHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, EntryHolder holder, int position) {
        // Fails with this message when title, value or the presence of onClick changed after the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(EntryHolder holder, int position) {
        // Fails when bind itself changes the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Adds this row to the controller before calling addWithDebugValidation.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof EntryItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    EntryItemModel other = (EntryItemModel) obj;
                    // Title and value follow the same rule: String.equals when non-null, and a
                    // null equals only another null.
                    if (title != null) {
                        if (!title.equals(other.title)) {
                            return false;
                        }
                    } else if (other.title != null) {
                        return false;
                    }
                    if (value != null) {
                        if (!value.equals(other.value)) {
                            return false;
                        }
                    } else if (other.value != null) {
                        return false;
                    }
                    // Two different non-null handlers compare equal here.
                    return (onClick == null) == (other.onClick == null);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from super.hashCode() multiplied by 31 five times. It then adds title's hash,
        // multiplies by 31, adds value's hash, multiplies by 31 and finally adds 1 if onClick is
        // set.
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        hash += title != null ? title.hashCode() : 0;
        hash *= 31;
        hash += value != null ? value.hashCode() : 0;
        hash *= 31;
        return hash + (onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_settings_list_entry;
    }

    @Override
    public final String toString() {
        return "EntryItemModel_{title=" + title + ", value=" + value + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Each setter calls onMutation() before writing a field.
     */
    public final EntryItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final EntryItemModel value(String value) {
        onMutation();
        this.value = value;
        return this;
    }

    public final EntryItemModel onClick(Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final EntryHolder createNewHolder(ViewParent parent) {
        return new EntryHolder();
    }

    @Override
    public final void unbind(EntryHolder holder) {
    }
}
