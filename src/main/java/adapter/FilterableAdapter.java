/*
 * Fixes BaseItemAdapter's model type to the item type, so the items serve as their own models.
 */
package adapter;

import com.mikepenz.fastadapter.IItem;

public final class FilterableAdapter<Item extends IItem> extends BaseItemAdapter<Item, Item> {

}
