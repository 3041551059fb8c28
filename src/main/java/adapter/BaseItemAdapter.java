/*
 * Keeps the FastAdapter items for one section of a FastAdapter and maps positions between that
 * section and the whole list. setNewList casts the incoming objects to IItem, drops nulls, assigns
 * ids through IIdDistributor.DEFAULT, inserts the items into itemList at this adapter's offset and
 * then registers their types. itemList and mFastAdapter are shared state: ItemFilter snapshots and
 * replaces itemList, and getGlobalPosition adds the offset that the attached FastAdapter reports
 * for this adapter's order.
 */
package adapter;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IIdDistributor;
import com.mikepenz.fastadapter.IInterceptor;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.utils.DefaultItemList;
import com.mikepenz.fastadapter.utils.DefaultItemListImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its items in a DefaultItemListImpl and gives them ids by default.
 */
public class BaseItemAdapter<Model, Item extends IItem> extends AbstractAdapter<Item> {
    /**
     * The constructor fixes this at true. setNewList and ItemFilter.publishResults both consult it
     * before assigning ids.
     */
    public final boolean useIdDistributor;
    public final IInterceptor<Model, Item> itemFactory;
    /**
     * Backs every position lookup below. ItemFilter copies it as its unfiltered snapshot and later
     * overwrites its contents.
     */
    public final DefaultItemList itemList;

    public BaseItemAdapter() {
        super();
        IInterceptor<Model, Item> itemFactory = (IInterceptor<Model, Item>) (IInterceptor) IInterceptor.DEFAULT;

        this.itemList = new DefaultItemListImpl<>();
        this.useIdDistributor = true;
        new ItemFilter(this);

        this.itemFactory = itemFactory;
    }

    public final void setNewList(List items) {
        int size = items.size();

        // Sized to the whole input, but null entries are skipped, so it can end up holding fewer
        // items than size.
        ArrayList newItems = new ArrayList<>(size);
        for (Object item : items) {
            itemFactory.getClass();
            // An element that is not an IItem throws ClassCastException here. A null passes the
            // cast and is dropped on the next line.
            IItem newItem = (IItem) item;
            if (newItem == null) {
                continue;
            }
            newItems.add(newItem);
        }

        // useIdDistributor is always true here, so every new list gets its ids before it is stored.
        if (useIdDistributor) {
            IIdDistributor.DEFAULT.checkIds(newItems);
        }

        FastAdapter<Item> fastAdapter = mFastAdapter;
        DefaultItemList list = this.itemList;

        // With no FastAdapter attached, the items go in at 0. Otherwise they go in at the position
        // fastAdapter.getPreItemCountByOrder(mOrder) returns.
        if (fastAdapter != null) {
            // For example, with 5 items in the adapters ordered before this one, addAll receives
            // 5.
            list.addAll(newItems, fastAdapter.getPreItemCountByOrder(mOrder));
        } else {
            list.addAll(newItems, 0);
        }

        // Runs after the items are stored, so the FastAdapter base class registers the types of
        // exactly the items just added.
        mapPossibleTypes(newItems);
    }

    public final BaseItemAdapter withFastAdapter(FastAdapter itemAdapter) {
        DefaultItemList list = itemList;
        if (list instanceof DefaultItemList) {
            // The list receives the same FastAdapter that the adapter keeps in mFastAdapter on the
            // next line.
            list.setFastAdapter(itemAdapter);
        }
        mFastAdapter = itemAdapter;
        return this;
    }

    /**
     * position indexes itemList. getAdapterItemCount() reports its size.
     */
    @Override
    public final Item getAdapterItem(int position) {
        //noinspection unchecked
        return (Item) itemList.get(position);
    }

    @Override
    public final int getAdapterItemCount() {
        return itemList.size();
    }

    @Override
    public final List<Item> getAdapterItems() {
        //noinspection unchecked
        return itemList.getItems();
    }

    @Override
    public final int getAdapterPosition(Item item) {
        // The lookup goes by identifier, so two items that share an id resolve to the same
        // position.
        return getAdapterPosition(item.getIdentifier());
    }

    @Override
    public final int getAdapterPosition(long identifier) {
        return itemList.getAdapterPosition(identifier);
    }

    @Override
    public final int getGlobalPosition(int position) {
        // Converts a local index to a global one. With 4 items before this adapter's order, local
        // position 2 becomes 6.
        return position + mFastAdapter.getPreItemCountByOrder(mOrder);
    }
}
