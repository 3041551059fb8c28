/*
 * Base for click listeners that need no click details: onClick has no parameters, and both hooks
 * do nothing.
 */
package app.itemclicks;

import adapter.ItemBase;

public abstract class AbstractSimpleClickListener<Item extends ItemBase> implements ItemClickCallbacks<Item> {

  @Override
  public final void onEnter() {
  }

  @Override
  public final void onExit() {
  }

  public abstract void onClick();
}
