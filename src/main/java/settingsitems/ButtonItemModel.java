/*
 * Concrete Epoxy model for a settings button row, built on BaseButtonModel with the button layout.
 * Each setter calls onMutation before writing, so Epoxy can detect a change made after the model
 * was added to a controller. handlePreBind and handlePostBind fail if such a change happened
 * around a bind. equals and hashCode use the name and only whether onClick is set, so swapping one
 * click handler for another does not count as a change.
 */
package settingsitems;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsOpenWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonItemModel extends BaseButtonModel implements GeneratedModel<BaseButtonModel.ButtonHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, ButtonHolder holder, int position) {
        // Fails with this message if the model's state changed after it was added to the
        // controller and before it is bound at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Each setter calls onMutation() before writing a field. withLicenses does not, because it only
     * calls id.
     */
    public final ButtonItemModel withOnClick(SettingsOpenWebView action) {
        onMutation();
        this.onClick = action;
        return this;
    }

    /**
     * The literal "licenses" is handed to id.
     */
    public final ButtonItemModel withLicenses() {
        // Epoxy hashes a string id into the model's long id, so any two rows built with
        // withLicenses share one id.
        id("licenses");
        return this;
    }

    public final ButtonItemModel withName(String name) {
        onMutation();
        // Rejects null, unlike text(), which stores whatever it is given.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
        return this;
    }

    public final ButtonItemModel text(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public final ButtonItemModel clickListener(Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final void handlePostBind(ButtonHolder holder, int position) {
        // Catches a bind call that changes the model's own state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The base class adds the model first, and the debug validation then runs against the
        // model in its added state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ButtonItemModel)) {
                return false;
            } else {
                if (!super.equals(obj)) {
                    return false;
                } else {
                    ButtonItemModel other = (ButtonItemModel) obj;
                    // Names compare with String.equals, and a null name equals only another null
                    // name.
                    if (name != null) {
                        if (!name.equals(other.name)) {
                            return false;
                        }
                    } else if (other.name != null) {
                        return false;
                    }

                    // Handlers count as equal whenever both are set or both are null, so two
                    // different lambdas compare equal here.
                    return (onClick == null) == (other.onClick == null);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The four zero terms leave super.hashCode() multiplied by 31 five times before the name's
        // hash is added.
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        hash += name != null ? name.hashCode() : 0;
        hash *= 31;
        // onClick adds only 1 or 0, which matches equals looking only at whether it is set.
        return hash + (onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_settings_list_button;
    }

    @Override
    public final String toString() {
        return "ButtonItemModel_{name=" + name + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ButtonHolder createNewHolder(ViewParent parent) {
        return new ButtonHolder();
    }

    /**
     * Nothing is reset on unbind, so the container keeps its last click listener until the next
     * bind replaces it.
     */
    @Override
    public final void unbind(ButtonHolder holder) {
    }
}
