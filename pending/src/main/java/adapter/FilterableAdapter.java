package adapter;

import h5.j_2;

/**
 * Model type and item type are the same Item type.
 */
public final class FilterableAdapter<Item extends j_2> extends BaseItemAdapter<Item, Item> {

}
