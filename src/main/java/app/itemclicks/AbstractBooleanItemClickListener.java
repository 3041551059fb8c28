package app.itemclicks;

import android.view.View;

import adapter.ItemBase;
import items.ItemList;

import javax.annotation.Nullable;

public abstract class AbstractBooleanItemClickListener<Item extends ItemBase>
    implements ItemClickCallbacks<Item>
{
  @Nullable
  @Override
  public final void onEnter() {
  }

  @Nullable
  @Override
  public final void onExit() {
  }

  /**
   * Like the plain item listener, but onClick reports a boolean result to its caller.
   */
  public abstract boolean onClick(View button, int position, ItemList<Item> group, Item item);
}
