package app.itemclicks;

import adapter.ItemBase;

import javax.annotation.Nullable;

public abstract class AbstractSimpleClickListener<Item extends ItemBase> implements ItemClickCallbacks<Item> {

  @Nullable
  @Override
  public final void onEnter() {
  }

  @Nullable
  @Override
  public final void onExit() {
  }

  /**
   * Click handler that receives no view, position, group or item.
   */
  public abstract void onClick();
}
