package app.itemclicks;

import items.ItemBase;

import javax.annotation.Nullable;

/**
 * Hooks that every listener base shown here overrides as a final no-op.
 */
public interface ItemClickCallbacks<Item extends ItemBase> {

  @Nullable
  void onEnter();

  @Nullable
  void onExit();
}
