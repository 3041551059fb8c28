/*
 * Epoxy row that renders its description as HTML with clickable links, pairing the bind logic of
 * DescriptionTextWithLinksModel with the item_main_eeg_description_linkified layout. The
 * description setter calls onMutation before it writes, so the pre-bind and post-bind validation
 * can detect changes made after the model was added or during binding. Beyond what the base class
 * compares, equality and hashing add only the description.
 */
package ui.eeg.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.velnevio.cbs.languagecycles.R;

/**
 * Epoxy model for a linkified description text.
 */
public final class DescriptionTextWithLinksItemModel extends DescriptionTextWithLinksModel
    implements GeneratedModel<DescriptionTextWithLinksModel.DescriptionTextWithLinksHolder> {

  @Override
  public final DescriptionTextWithLinksHolder createNewHolder(ViewParent parent) {
    return new DescriptionTextWithLinksHolder();
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_main_eeg_description_linkified;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, DescriptionTextWithLinksHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DescriptionTextWithLinksHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Declared to return the base model type, so calling description() after it needs a cast.
   */
  @Override
  public final EpoxyModel<DescriptionTextWithLinksHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A fixed string id, so two rows built with idStudyLeader in one list share the same id.
   */
  public final DescriptionTextWithLinksItemModel idStudyLeader() {
    id("studyleader");
    return this;
  }

  public final DescriptionTextWithLinksItemModel description(String description) {
    // onMutation runs before the write so that Epoxy's mutation check sees the change.
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionTextWithLinksItemModel)) return false;
    if (!super.equals(o)) return false;
    DescriptionTextWithLinksItemModel that = (DescriptionTextWithLinksItemModel) o;
    // Null-safe: two null descriptions compare equal.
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
    // Example: the description "a" has hash 97, so the result is the super hash times 31 to the
    // fifth power plus 97, wrapping on int overflow.
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DescriptionTextWithLinksItemModel_{"
        + "description=" + description
        + "}"
        + super.toString();
  }

  /**
   * Nothing is cleared on unbind; the movement method and text stay on the recycled view until the
   * next bind replaces them.
   */
  @Override
  public final void unbind(DescriptionTextWithLinksHolder holder) {
  }
}
