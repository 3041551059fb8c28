/*
 * Base for click listeners with a void onClick given the item view, position, list and item; the
 * enter and exit hooks are final no-ops.
 */
package app.itemclicks;

import android.view.View;

import adapter.ItemBase;
import items.ItemList;

public abstract class AbstractItemClickListener<Item extends ItemBase> implements ItemClickCallbacks<Item> {

  @Override
  public final void onEnter() {}

  @Override
  public final void onExit() {}

  public abstract void onClick(View itemView, int position, ItemList<Item> group, Item item);
}
