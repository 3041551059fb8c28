/*
 * Concrete Epoxy model for the large menu entry. It adds to the base item equality and hashing
 * over every displayed field, chained setters, and the layout and holder to use. Setters call
 * onMutation before writing, so Epoxy can flag changes made after the model was added to a
 * controller. handlePreBind and handlePostBind compare the model's state against the state
 * recorded when addTo ran. unbind detaches the click listener that bind attaches.
 */
package app.menu.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import app.databinding.MenuEntryBigItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntryBigItemModel extends BaseMenuEntryBigItem implements GeneratedModel<BaseMenuEntryBigItem.MenuEntryBigItemHolder> {

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MenuEntryBigItemHolder holder, int position) {
        // Epoxy checks that the model's state still matches what was recorded at addTo. A setter
        // call in between makes this check fail with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(MenuEntryBigItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state for the later bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MenuEntryBigItemModel)) {
            return false;
        }
        // super.equals compares the base Epoxy model state first. The fields below are then
        // compared one by one, with strings compared null-safely.
        if (!super.equals(obj)) {
            return false;
        }
        MenuEntryBigItemModel menuEntryBigItemModel = (MenuEntryBigItemModel) obj;
        String headline = this.headline;
        if (headline == null ? menuEntryBigItemModel.headline != null : !headline.equals(menuEntryBigItemModel.headline)) {
            return false;
        }
        String description = this.description;
        if (description == null ? menuEntryBigItemModel.description != null : !description.equals(menuEntryBigItemModel.description)) {
            return false;
        }
        if (this.statusVisible != menuEntryBigItemModel.statusVisible) {
            return false;
        }
        if (this.statusIcon != menuEntryBigItemModel.statusIcon) {
            return false;
        }
        String statusText = this.statusText;
        if (statusText == null ? menuEntryBigItemModel.statusText != null : !statusText.equals(menuEntryBigItemModel.statusText)) {
            return false;
        }
        if (this.statusColor != menuEntryBigItemModel.statusColor) {
            return false;
        }
        if (this.buttonVisible != menuEntryBigItemModel.buttonVisible) {
            return false;
        }
        String buttonText = this.buttonText;
        if (buttonText == null ? menuEntryBigItemModel.buttonText != null : !buttonText.equals(menuEntryBigItemModel.buttonText)) {
            return false;
        }
        // The callback counts only by whether it is null. Two models that differ only in their
        // onButtonClick lambda are therefore equal, so a new callback on its own does not make the
        // model compare as changed.
        return (this.onButtonClick == null) == (menuEntryBigItemModel.onButtonClick == null);
    }

    @Override
    public int hashCode() {
        int headlineHash;
        // Multiplying by 31 five times, adding zero at each step, gives super.hashCode() times
        // 31^5. For a super hash of 1 the base is 28629151. Larger values wrap under int overflow.
        int base = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String headline = this.headline;
        int descriptionHash = 0;
        if (headline != null) {
            headlineHash = headline.hashCode();
        } else {
            headlineHash = 0;
        }
        int result = (base + headlineHash) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        // Booleans add 1 or 0, and the int resource ids add their raw values, in the same field
        // order that equals uses.
        result = ((((((result + descriptionHash) * 31) + (this.statusVisible ? 1 : 0)) * 31) + this.statusIcon) * 31);
        String statusText = this.statusText;
        result = ((((((result + (statusText != null ? statusText.hashCode() : 0)) * 31) + this.statusColor) * 31) + (this.buttonVisible ? 1 : 0)) * 31);
        String buttonText = this.buttonText;
        // As in equals, the callback adds only 1 or 0 depending on whether it is null, so models
        // that are equal under equals share a hash.
        return ((result + (buttonText != null ? buttonText.hashCode() : 0)) * 31) + (this.onButtonClick != null ? 1 : 0);
    }

    @Override
    public void unbind(MenuEntryBigItemHolder holder) {
        // unbind removes the listener set in bind, so a recycled view no longer holds or
        // calls this model.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((MenuEntryBigItemBinding) holder.getBinding()).btnConfirmFocusMode.setOnClickListener(null);
    }

    @Override
    public String toString() {
        return "MenuEntryBigItemModel_{headline=" + this.headline + ", description=" + this.description + ", statusVisible=" + this.statusVisible + ", statusIcon=" + this.statusIcon + ", statusText=" + this.statusText + ", statusColor=" + this.statusColor + ", buttonVisible=" + this.buttonVisible + ", buttonText=" + this.buttonText + "}" + super.toString();
    }

    public MenuEntryBigItemModel setButtonVisible(boolean visible) {
        onMutation();
        this.buttonVisible = visible;
        return this;
    }

    public MenuEntryBigItemModel setStatusText(String text) {
        onMutation();
        // A null text is rejected by the Kotlin null check, which keeps the base field non-null.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.statusText = text;
        return this;
    }

    public MenuEntryBigItemModel setOnButtonClick(Function0 onButtonClick) {
        onMutation();
        // This setter accepts null. equals and hashCode then treat the model as having no
        // callback.
        this.onButtonClick = onButtonClick;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The views in this layout must match the ids that MenuEntryBigItemHolder.createBinding
        // looks up, or building the binding throws.
        return R.layout.item_main_menu_big_entry;
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so id can be chained with the setters.
        super.id(id);
        return this;
    }

    @Override
    public MenuEntryBigItemHolder createNewHolder(ViewParent parent) {
        // Each call creates a fresh holder, whose binding is built from the layout returned by getDefaultLayout.
        return new MenuEntryBigItemHolder();
    }
}
