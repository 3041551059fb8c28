package conditions.text;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import jvminternal.Intrinsics;

public final class ConditionsTextItemModel extends ConditionsTextModel implements GeneratedModel<ConditionsTextModel.ConditionsTextHolder> {

    @Override
    public final void c(final EpoxyController controller) {
        controller.addInternal(this);
        this.d(controller);
    }

    @Override
    public final void a(final ConditionsTextModel.ConditionsTextHolder viewHolder, int position) {
        this.r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, final ConditionsTextModel.ConditionsTextHolder viewHolder) {
        this.r("The model was changed during the bind call.", position);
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
            ConditionsTextModel that = (ConditionsTextItemModel) other;
            String description = this.description;
            // Adds a description comparison on top of super.equals. A null description equals only
            // another null.
            return description != null ? description.equals(that.description) : that.description == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String description = this.description;
        // A null description contributes 0, consistent with equals treating two nulls as equal.
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConditionsTextItemModel_{description=" + this.description + "}" + super.toString();
    }

    /**
     * Returns this model so setters can be chained. n runs before the argument check and the
     * assignment.
     */
    public final ConditionsTextItemModel setDescription(final String description) {
        this.n();
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
        return this;
    }

    @Override
    public final void q(final ConditionsTextModel.ConditionsTextHolder viewHolder) {
    }

    @Override
    public final ConditionsTextModel.ConditionsTextHolder t() {
        return new ConditionsTextHolder();
    }

    @Override
    public final int h() {
        // Layout inflated for this model.
        return R.layout.item_main_vs_consent_text;
    }

    @Override
    public final EpoxyModel j(long id) {
        // Returns this instance after the superclass stores the id.
        super.j(id);
        return this;
    }
}
