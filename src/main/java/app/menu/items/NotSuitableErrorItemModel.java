/*
 * Concrete Epoxy model for the not-suitable error entry. It adds to its base equality and hashing
 * over message and headline, chained setters that reject null, the error layout and a holder
 * factory. Setters call onMutation before writing, so changes made after the model joins a
 * controller can be detected. The bind hooks check that the state recorded at addTo has not
 * changed. unbind is empty because bind only writes text.
 */
package app.menu.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotSuitableErrorItemModel extends BaseNotSuitableErrorItem implements GeneratedModel<BaseNotSuitableErrorItem.NotSuitableErrorHolder> {

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, NotSuitableErrorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NotSuitableErrorHolder holder, int position) {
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
        if (!(obj instanceof NotSuitableErrorItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NotSuitableErrorItemModel notSuitableErrorItemModel = (NotSuitableErrorItemModel) obj;
        String message = this.message;
        // Fields are compared null-safely, message first and then headline, in the same order
        // hashCode folds them in.
        if (message == null ? notSuitableErrorItemModel.message != null : !message.equals(notSuitableErrorItemModel.message)) {
            return false;
        }
        String headline = this.headline;
        if (headline == null ? notSuitableErrorItemModel.headline != null : !headline.equals(notSuitableErrorItemModel.headline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int messageHash;
        // The base is super.hashCode() times 31^5. The message hash is added to it and multiplied
        // by 31 before the headline hash is added. For a super hash of 0, a message hash of 2 and
        // a headline hash of 3, the result is 2 * 31 + 3 = 65.
        int base = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String message = this.message;
        int headlineHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        } else {
            messageHash = 0;
        }
        int result = (base + messageHash) * 31;
        String headline = this.headline;
        if (headline != null) {
            headlineHash = headline.hashCode();
        }
        return result + headlineHash;
    }

    @Override
    public String toString() {
        return "NotSuitableErrorItemModel_{message=" + this.message + ", headline=" + this.headline + "}" + super.toString();
    }

    public NotSuitableErrorItemModel setHeadline(String headline) {
        onMutation();
        // Kotlin's null check rejects a null headline with an exception, which keeps the field
        // non-null for bind.
        Intrinsics.checkNotNullParameter(headline, "<set-?>");
        this.headline = headline;
        return this;
    }

    public NotSuitableErrorItemModel setMessage(String message) {
        onMutation();
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // This layout must contain the children that NotSuitableErrorHolder.createBinding
        // requires, under a ConstraintLayout root.
        return R.layout.item_main_not_suitable;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(NotSuitableErrorHolder holder) {
    }

    @Override
    public NotSuitableErrorHolder createNewHolder(ViewParent parent) {
        return new NotSuitableErrorHolder();
    }
}
