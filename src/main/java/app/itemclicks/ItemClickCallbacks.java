/*
 * Two no-argument hooks, onEnter and onExit, which every abstract listener here implements as
 * empty final methods.
 */
package app.itemclicks;

import adapter.ItemBase;

public interface ItemClickCallbacks<Item extends ItemBase> {

  void onEnter();

  void onExit();
}
