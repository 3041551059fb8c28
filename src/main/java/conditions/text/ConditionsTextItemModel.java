/*
 * Concrete Epoxy model that shows one HTML description string in the consent text layout.
 * ConditionsTextModel does the binding, and this class adds the generated-model plumbing around
 * it. addTo registers the model with the controller's debug validation, and the pre-bind and
 * post-bind hooks then check that the model's state has not changed since it was added. equals,
 * hashCode and toString include description on top of the base model's values, so setDescription
 * belongs before the model is added, not during or after binding.
 */
package conditions.text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionsTextItemModel extends ConditionsTextModel implements GeneratedModel<ConditionsTextModel.ConditionsTextHolder> {

    @Override
    public final void addTo(final EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder holder, final ConditionsTextModel.ConditionsTextHolder viewHolder, int position) {
        // Compares the model's current hashCode with the one taken when it was added; a difference
        // means description or the id changed in between, and Epoxy reports it with this message
        // and position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final ConditionsTextModel.ConditionsTextHolder viewHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConditionsTextItemModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            // Casting to the base type is enough because only description is compared here;
            // super.equals has already checked the rest.
            ConditionsTextModel that = (ConditionsTextItemModel) other;
            String description = this.description;
            // Null-safe comparison: two null descriptions count as equal.
            return description != null ? description.equals(that.description) : that.description == null;
        }
    }

    @Override
    public final int hashCode() {
        // The zero terms keep the 31-multiplier chain, so a super hash of h becomes h * 31^5
        // before the description hash is added.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConditionsTextItemModel_{description=" + this.description + "}" + super.toString();
    }

    /**
     * Returns this model so setters can be chained. onMutation runs before the argument check and the
     * assignment.
     */
    public final ConditionsTextItemModel setDescription(final String description) {
        this.onMutation();
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
        return this;
    }

    @Override
    public final void unbind(final ConditionsTextModel.ConditionsTextHolder viewHolder) {
    }

    @Override
    public final ConditionsTextModel.ConditionsTextHolder createNewHolder(final ViewParent parent) {
        // Returns a fresh, empty holder each time; the parent is not used.
        return new ConditionsTextHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy inflates this layout for the model and, by default, also uses it as the view type.
        return R.layout.item_main_vs_consent_text;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Delegates to the base id setter and returns this same instance so calls can be chained.
        super.id(id);
        return this;
    }
}
