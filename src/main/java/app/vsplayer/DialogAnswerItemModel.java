/*
 * Epoxy model for one answer row, adding the generated-model duties to the base class. These cover
 * bind-time consistency checks, equality and hashing over text, checked and whether a callback is
 * set, the layout to inflate and a new holder for each view. Once the model has been added to a
 * controller it must stay unchanged, and the setters, the add step and both bind hooks enforce
 * this together with Epoxy's debug validation.
 */
package app.vsplayer;

import android.view.ViewParent;

import app.databinding.CheckedOptionsBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete row model. Every setter calls onMutation() before writing its field, so keep onMutation() first in any
 * new setter.
 */
public final class DialogAnswerItemModel
extends DialogAnswerItemModelBase
implements GeneratedModel<DialogAnswerItemModelBase.DialogAnswerViewHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, DialogAnswerViewHolder holder, int position) {
        // Compares the model with the state recorded when it was added and fails with this message
        // if the two differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DialogAnswerViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The validation state is recorded after super.addTo has attached the model, so later
        // checks compare against the model as it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DialogAnswerItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        DialogAnswerItemModelBase other = (DialogAnswerItemModel)object;
        String text = this.text;
        if (text != null ? !text.equals(other.text) : other.text != null) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        Function0<Unit> onSelected = this.onSelected;
        // Callbacks count only by presence, so two rows that differ only in which callback object
        // they hold are equal, and Epoxy's diff sees no change between them.
        return (onSelected == null) == (other.onSelected == null);
    }

    @Override
    public final int getDefaultLayout() {
        // The holder casts the inflated root to CheckedTextView, so this layout's root view has to
        // be one.
        return R.layout.item_vs_answer;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals by using the base hash, then text, checked and only whether onSelected is
        // set, so equal models always hash alike.
        int result = super.hashCode();
        int result2 = (result * 31 + 0) * 31 + 0;
        int result3 = (result2 * 31 + 0) * 31 + 0;
        String text = this.text;
        int result4 = (result3 * 31 + (text != null ? text.hashCode() : 0)) * 31;
        int checkedHash = this.checked ? 1 : 0;
        return (result4 + checkedHash) * 31 + (this.onSelected != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Unbind clears the click listener, so a recycled view cannot call back into a model it no
     * longer shows.
     */
    @Override
    public final void unbind(DialogAnswerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((CheckedOptionsBinding)holder.getBinding()).firstOption.setOnClickListener(null);
    }

    public final DialogAnswerItemModel setChecked(boolean checked) {
        this.onMutation();
        this.checked = checked;
        return this;
    }

    public final DialogAnswerItemModel setOnSelected(AnswerSelectedAction callback) {
        this.onMutation();
        this.onSelected = callback;
        return this;
    }

    /**
     * Text must be non-null. A null still runs onMutation() first and then throws, leaving text unchanged.
     */
    public final DialogAnswerItemModel setText(String text) {
        this.onMutation();
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
        return this;
    }

    @Override
    public final String toString() {
        return "DialogAnswerItemModel_{text=" + this.text + ", checked=" + this.checked + "}" + super.toString();
    }

    @Override
    public final DialogAnswerViewHolder createNewHolder(ViewParent parent) {
        return new DialogAnswerViewHolder();
    }
}
