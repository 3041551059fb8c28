/*
 * Concrete Epoxy model for the error row, using the item_main_eeg_error layout and ErrorHolder. It
 * adds equals, hashCode and toString over message. It also has a setter that rejects null after
 * signalling the mutation, and a fixed id "quota" set through withQuota.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorItemModel extends ErrorItemBase implements com.airbnb.epoxy.GeneratedModel<ErrorItemBase.ErrorHolder> {
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_main_eeg_error;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ErrorItemBase.ErrorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ErrorItemBase.ErrorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ErrorItemModel that = (ErrorItemModel) obj;
        String message = this.message;
        String otherMessage = that.message;
        // Null-safe comparison of message: two nulls match, a single null does not, and otherwise
        // String.equals decides.
        if (message != null) {
            if (!message.equals(otherMessage)) {
                return false;
            }
        } else if (otherMessage != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String message = this.message;
        // super.hashCode() times 31^5 plus the message hash, or plus 0 when message is null,
        // wrapping on int overflow.
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorItemModel_{message=" + this.message + "}" + super.toString();
    }

    public ErrorItemModel withQuota() {
        // The string id "quota" matches this row across model rebuilds.
        id("quota");
        return this;
    }

    public ErrorItemModel setMessage(String message) {
        // onMutation runs before the null check, so a null message fails, and message keeps its
        // old value.
        onMutation();
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        ErrorItemBase.ErrorHolder errorHolder = (ErrorItemBase.ErrorHolder) holder;
    }

    @Override
    public com.airbnb.epoxy.EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        // Returns the ErrorHolder type that ErrorItemBase.bind casts the holder to.
        return new ErrorHolder();
    }
}
