/*
 * Epoxy row that shows one description string through the HtmlItemBase holder in the
 * item_main_eeg_description layout. Setters such as description() call onMutation before they
 * write. The pre-bind and post-bind hooks check that no such write happened after the model was
 * added to a controller or while it was binding. The description takes part in equals and
 * hashCode, so diffing treats a row with new text as changed.
 */
package ui.eeg.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.velnevio.cbs.languagecycles.R;

/**
 * Epoxy model for a plain description text, using [HtmlItemBase].
 */
public final class DescriptionTextItemModel extends HtmlItemBase
    implements GeneratedModel<HtmlItemBase.HtmlHolder> {

  @Override
  public final HtmlHolder createNewHolder(ViewParent parent) {
    return new HtmlHolder();
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_main_eeg_description;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // Adding first and then calling addWithDebugValidation lets the validation calls in the bind
    // hooks compare later state against the state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, HtmlItemBase.HtmlHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(HtmlItemBase.HtmlHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final EpoxyModel<HtmlItemBase.HtmlHolder> id(long id) {
    // Returns this so that chaining still works, but the declared type is the base model, so a
    // chain that needs description() afterwards should use id(CharSequence).
    super.id(id);
    return this;
  }

  @Override
  public final DescriptionTextItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public final DescriptionTextItemModel description(String description) {
    // onMutation runs before the field changes so that Epoxy's mutation check sees the write.
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionTextItemModel)) return false;
    if (!super.equals(o)) return false;
    DescriptionTextItemModel that = (DescriptionTextItemModel) o;
    // Null-safe comparison: two null descriptions count as equal.
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // four hash slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: with a null description this step adds 0, so the result is the super hash
    // multiplied by 31 five times, wrapping on int overflow.
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DescriptionTextItemModel_{"
        + "description=" + description
        + "}"
        + super.toString();
  }

  /**
   * No cleanup is done on unbind; the holder is reused as it is.
   */
  @Override
  public final void unbind(HtmlItemBase.HtmlHolder holder) {
  }
}
