/*
 * Epoxy model for one row of the language list dialog, built on LanguageListItemModel, whose bind
 * and ItemHolder supply the views. Each fluent setter calls onMutation before it writes, and the
 * pre- and post-bind hooks check that the state did not change after the model was added to a
 * controller. equals and hashCode use the same fields: language, checked and only whether a click
 * action exists. unbind clears the row's click listener.
 */
package app.subjectinfo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import databinding.ItemDialogLanguageListBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLanguageListItemModel extends LanguageListItemModel implements GeneratedModel<LanguageListItemModel.ItemHolder> {

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, ItemHolder holder, int position) {
    // The message names the phase, so a failure shows whether the change came between adding and
    // binding or during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(ItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation, which the hooks above rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DialogLanguageListItemModel)) return false;
    if (!super.equals(o)) return false;
    LanguageListItemModel that = (DialogLanguageListItemModel) o;
    that.getClass();
    if (super.language != null ? !super.language.equals(that.language) : that.language != null) {
      return false;
    }
    if (super.checked != that.checked) {
      return false;
    }
    // Only whether an action is present is compared. Two rows that differ only in their click
    // lambda count as equal, so Epoxy's diffing sees no change when only the lambda is replaced.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The four "* 31 + 0" steps add nothing, so this equals super.hashCode() multiplied by 31 five
    // times before the fields are mixed in.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    result = result + (super.language != null ? super.language.hashCode() : 0);
    result = 31 * result + (super.checked ? 1 : 0);
    // Adds 1 or 0 for the action, matching equals, which only checks whether it is null.
    result = 31 * result + (onItemClick != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DialogLanguageListItemModel_{"
        + "language=" + language
        + ", checked=" + checked
        + "}"
        + super.toString();
  }

  @Override
  public final void unbind(ItemHolder holder) {
    // Clears the root's click listener, so a recycled view no longer runs this model's click
    // handling.
    EpoxyHolder itemHolder = (ItemHolder) holder;
    Intrinsics.checkNotNullParameter(itemHolder, "holder");
    ((ItemDialogLanguageListBinding) itemHolder.getBinding()).root.setOnClickListener(null);
  }

  @Override
  public final int getDefaultLayout() {
    // The layout whose root must be the RelativeLayout that ItemHolder.createBinding expects.
    return R.layout.item_dialog_language_list;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final ItemHolder createNewHolder(ViewParent parent) {
    return new ItemHolder();
  }

  @Override
  public final DialogLanguageListItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public final DialogLanguageListItemModel language(String language) {
    // onMutation runs before each write, so Epoxy's debug validation can report changes to a model
    // already added to a controller.
    onMutation();
    this.language = language;
    return this;
  }

  public final DialogLanguageListItemModel checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public final DialogLanguageListItemModel onItemClick(Function0 onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }
}
