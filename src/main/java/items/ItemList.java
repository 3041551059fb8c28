package items;

import adapter.ItemBase;

/**
 * The list that holds the item a click listener is told about.
 */
public interface ItemList<Item extends ItemBase> {
}
