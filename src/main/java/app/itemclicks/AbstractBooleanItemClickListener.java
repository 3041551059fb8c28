/*
 * Base for click listeners whose onClick gets the view, position, list and item and returns a
 * boolean; onEnter and onExit are fixed as empty.
 */
package app.itemclicks;

import android.view.View;

import adapter.ItemBase;
import items.ItemList;

public abstract class AbstractBooleanItemClickListener<Item extends ItemBase>
    implements ItemClickCallbacks<Item>
{
  @Override
  public final void onEnter() {
  }

  @Override
  public final void onExit() {
  }

  public abstract boolean onClick(View button, int position, ItemList<Item> group, Item item);
}
