/*
 * Concrete Epoxy model for a settings separator, which carries no data. Equality and hashing rest
 * entirely on the base model, so two separators differ only in what the base compares, such as the
 * id. The bind hooks still run Epoxy's change checks. createNewHolder and unbind use the plain
 * EpoxyHolder type that BaseSeparatorModel casts from.
 */
package settingsitems;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class SeparatorItemModel extends BaseSeparatorModel implements GeneratedModel<BaseSeparatorModel.SeparatorHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, SeparatorHolder holder, int position) {
        // With no fields of its own, this model can fail the check only on state that the base
        // model tracks.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(SeparatorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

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

    @Override
    public final int hashCode() {
        // The four zero terms only scale super.hashCode() by 31 four times. For example, a base
        // hash of 1 gives 923521.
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
    public final int getDefaultLayout() {
        return R.layout.item_settings_list_separator;
    }

    @Override
    public final String toString() {
        return "SeparatorItemModel_{}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Returned under the wider EpoxyHolder type, which bind and unbind cast back to
        // SeparatorHolder.
        return new SeparatorHolder();
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        // Nothing is released here. The cast throws if a holder of another type arrives.
        BaseSeparatorModel.SeparatorHolder holder = (SeparatorHolder) epoxyHolder;
    }
}
