package app.itemclicks;

import adapter.ItemBase;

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
