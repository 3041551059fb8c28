/*
 * Epoxy row for a tappable text with an optional icon, built on LinkWithIconModel's bind and the
 * item_main_eeg_link_with_icon layout. The setters for icon, text and click action each call
 * onMutation before writing, and the bind hooks check that nothing changed after adding or during
 * binding. The action counts in equality only by whether it is null. unbind clears the root's
 * click listener so a recycled view stops referring to this model.
 */
package ui.eeg.models;

import android.view.ViewParent;

import app.databinding.ImageTitleBinding;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.velnevio.cbs.languagecycles.R;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for a linked text element with an icon.
 */
public final class LinkWithIconItemModel extends LinkWithIconModel
    implements GeneratedModel<LinkWithIconModel.LinkWithIconHolder> {

  @Override
  public final LinkWithIconHolder createNewHolder(ViewParent parent) {
    return new LinkWithIconHolder();
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_main_eeg_link_with_icon;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, LinkWithIconHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(LinkWithIconHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Declared to return the base model type; use id(CharSequence) to keep chaining with this
   * class's setters.
   */
  @Override
  public final EpoxyModel<LinkWithIconHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final LinkWithIconItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * A negative value hides the icon view at bind time, while zero or above is shown and loaded as
   * a drawable.
   */
  public final LinkWithIconItemModel iconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  public final LinkWithIconItemModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Replaces the default no-op action that the base class starts with.
   */
  public final LinkWithIconItemModel action(Function0 action) {
    onMutation();
    this.action = action;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkWithIconItemModel)) return false;
    if (!super.equals(o)) return false;
    LinkWithIconItemModel that = (LinkWithIconItemModel) o;
    if (iconRes != that.iconRes) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    // Only presence is compared, so two different non-null actions count as equal and a new lambda
    // on its own does not mark the row as changed.
    if ((action == null) != (that.action == null)) return false;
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
    result = 31 * result + iconRes;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // Mirrors equals: any non-null action adds 1. Example: with super hash s, iconRes 2, null text
    // and an action set, the result is (s·31^5 + 2)·31^2 + 1, wrapping on overflow.
    result = 31 * result + (action != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The action is left out because it has no meaningful text form.
    return "LinkWithIconItemModel_{"
        + "icon=" + iconRes
        + ", text=" + text
        + "}"
        + super.toString();
  }

  /**
   * Drops the listener that bind set, so the recycled view no longer points at this model.
   */
  @Override
  public final void unbind(LinkWithIconHolder holder) {
    ((ImageTitleBinding) holder.getBinding()).rootLayout.setOnClickListener(null);
  }
}
