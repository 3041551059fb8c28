/*
 * Contract for a list row that names its layout, builds its own holder for a RecyclerView, fills
 * that holder in bindView and gets callbacks through the holder's life.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item of a list adapter: it makes its own view holder from its layout and is told about each
 * step of its view's life.
 */
public interface ItemBase<Item, VH extends RecyclerView.ViewHolder> {

    int getLayoutRes();

    boolean isEnabled();

    RecyclerView.ViewHolder getViewHolder(RecyclerView parent);

    void bindView(VH holder);

    void onPostBind();

    void onAttach();

    void onDetach();

    void onUnbind();

    void onRecycle();

    void onRecycleFailed();
}
