/*
 * Epoxy row that shows the item_loading layout and carries no data of its own. With no setters,
 * the pre-bind and post-bind validation compares only the base model state, and equality and
 * hashing reduce to the base class's. idLoading assigns a fixed string id.
 */
package ui.eeg.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.velnevio.cbs.languagecycles.R;

/**
 * Model for the default loading indicator.
 */
public final class LoadingItemModel extends LoadingModel
    implements GeneratedModel<LoadingModel.LoadingHolder> {

  @Override
  public final LoadingHolder createNewHolder(ViewParent parent) {
    return new LoadingHolder();
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_loading;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, LoadingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(LoadingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final EpoxyModel<LoadingHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Every call sets the same id, so two loading rows added to one list would share it.
   */
  public final LoadingItemModel idLoading() {
    id("loading");
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItemModel)) return false;
    if (!super.equals(o)) return false;
    // No fields of its own: any two instances that the base class considers equal are equal here.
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
    // Example: the result is the super hash multiplied by 31 four times, wrapping on int overflow.
    return result;
  }

  @Override
  public final String toString() {
    return "LoadingItemModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Nothing was attached at bind, so there is nothing to clear.
   */
  @Override
  public final void unbind(LoadingHolder holder) {
  }
}
