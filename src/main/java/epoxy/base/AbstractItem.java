/*
 * Base for list items that pair an identifier with a view holder type. Equality and hashing use
 * only the runtime class and the identifier, so two items of the same class with the same
 * identifier are interchangeable. getViewHolder inflates getLayoutRes into the parent without
 * attaching it and passes the view to the subclass's createViewHolder. bindView then only mirrors
 * the selected flag onto the item view, and the remaining lifecycle hooks are empty and final.
 */
package epoxy.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;
import adapter.ItemBase;

public abstract class AbstractItem<Item extends ItemBase & Identifiable, VH extends RecyclerView.ViewHolder> implements ItemBase<Item, VH>, Identifiable<Item> {
    /**
     * -1 means no identifier has been set yet; all unset items of one class compare equal until
     * withIdentifier is called.
     */
    public long identifier = -1L;
    public final boolean enabled;
    public boolean selected;

    public AbstractItem() {
        this.enabled = true;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, not instanceof, so a subclass item with the same
        // identifier is not equal.
        if (o != null && getClass() == o.getClass()) {
            AbstractItem that = (AbstractItem) o;
            return this.identifier == that.identifier;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because equal identifiers give equal hashes; for example,
        // identifier -1 hashes to 0.
        return Long.valueOf(this.identifier).hashCode();
    }

    @Override
    public void bindView(VH holder) {
        holder.itemView.setSelected(this.selected);
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(RecyclerView parent) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return this.createViewHolder(view);
    }

    @Override
    public final void onAttach() {}

    @Override
    public final long getIdentifier() {
        return this.identifier;
    }

    @Override
    public final void onDetach() {}

    @Override
    public final AbstractItem withIdentifier(long identifier) {
        // Changes and returns this same item; changing the identifier after the item is in a
        // hashed collection changes its hash.
        this.identifier = identifier;
        return this;
    }

    @Override
    public final void onUnbind() {}

    @Override
    public final void onRecycle() {}

    @Override
    public final void onRecycleFailed() {}

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onPostBind() {}

    public abstract VH createViewHolder(View view);
}
