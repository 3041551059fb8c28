/*
 * Base for touch-driven click listeners whose boolean onClick also receives the MotionEvent
 * alongside the view, position, list and item; the enter and exit hooks are final and empty.
 */
package app.itemclicks;

import android.view.MotionEvent;
import android.view.View;

import adapter.ItemBase;
import items.ItemList;

public abstract class AbstractTouchClickListener<Item extends ItemBase>
        implements ItemClickCallbacks<Item>
{

  @Override
  public final void onEnter() {}

  @Override
  public final void onExit() {}

  public abstract boolean onClick(View button, MotionEvent event, int position, ItemList<Item> group, Item item);
}
