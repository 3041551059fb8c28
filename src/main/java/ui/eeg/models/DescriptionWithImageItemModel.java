/*
 * Epoxy row that pairs an HTML description with a drawable, using the bind logic of
 * DescriptionWithImageModel and the item_main_eeg_description_with_image layout. description()
 * sets the text, and the image can only be set through eegCapImage(). Each setter calls onMutation
 * before it writes, so the bind-time checks can catch changes made after the model was added.
 * Equality, hashing and toString cover both the description and the image resource.
 */
package ui.eeg.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.velnevio.cbs.languagecycles.R;

/**
 * Epoxy model for a description text with an image.
 */
public final class DescriptionWithImageItemModel extends DescriptionWithImageModel
    implements GeneratedModel<DescriptionWithImageModel.DescriptionWithImageHolder> {

  @Override
  public final DescriptionWithImageHolder createNewHolder(ViewParent parent) {
    return new DescriptionWithImageHolder();
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_main_eeg_description_with_image;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, DescriptionWithImageHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DescriptionWithImageHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Declared to return the base model type, so further builder calls need a cast.
   */
  @Override
  public final EpoxyModel<DescriptionWithImageHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A fixed string id, so every row built this way in one list carries the same id.
   */
  public final DescriptionWithImageItemModel idContentExplanation() {
    id("content_explanation");
    return this;
  }

  /**
   * onMutation must come before the assignment so that Epoxy's mutation check sees the write.
   */
  public final DescriptionWithImageItemModel description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Takes no argument: the only image this builder can select is R.drawable.image_eeg_cap.
   */
  public final DescriptionWithImageItemModel eegCapImage() {
    onMutation();
    this.imageRes = R.drawable.image_eeg_cap;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionWithImageItemModel)) return false;
    if (!super.equals(o)) return false;
    DescriptionWithImageItemModel that = (DescriptionWithImageItemModel) o;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    // Resource ids compare as plain ints, so an unset image (0) equals another unset image.
    if (imageRes != that.imageRes) return false;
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
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // Example: a null description and an imageRes of 0 leave the super hash multiplied by 31 six
    // times, wrapping on overflow.
    result = 31 * result + imageRes;
    return result;
  }

  @Override
  public final String toString() {
    return "DescriptionWithImageItemModel_{"
        + "description=" + description
        + ", image=" + imageRes
        + "}"
        + super.toString();
  }

  /**
   * Empty on purpose for this model: nothing bound here needs clearing.
   */
  @Override
  public final void unbind(DescriptionWithImageHolder holder) {
  }
}
