package adapter;

import h5.g_2;
import h5.i_2;
import h5.i_2$a;
import h5.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its items in a l5.b_2 and sorts them by default.
 */
public class BaseItemAdapter<Model, Item extends j_2> extends h5.a_2<Item> {
    public final boolean sortItems;
    public final i_2<Model, Item> itemFactory;
    public final l5.a_2 itemList;

    public BaseItemAdapter() {
        super();
        i_2<Model, Item> itemFactory = (i_2<Model, Item>) (i_2) i_2.a;

        this.itemList = new l5.b_2<>();
        this.sortItems = true;
        new ItemFilter(this);

        this.itemFactory = itemFactory;
    }

    /**
     * Null entries are skipped. An empty input yields an empty list that is still passed on.
     */
    public final void setNewList(List items) {
        int size = items.size();

        ArrayList newItems = new ArrayList<>(size);
        for (Object item : items) {
            ((i_2$a) itemFactory).getClass();
            j_2 newItem = (j_2) item;
            if (newItem == null) {
                continue;
            }
            newItems.add(newItem);
        }

        // sortItems is always true here, so every new list is sorted before it is stored.
        if (sortItems) {
            g_2.a.a(newItems);
        }

        h5.b_2<Item> pub = a;
        l5.a_2 list = this.itemList;

        // With no h5.b_2 attached, the items go in at 0. Otherwise they go in at the position
        // pub.t(b) returns.
        if (pub != null) {
            list.a(pub.t(b), newItems);
        } else {
            list.a(0, newItems);
        }

        d(newItems);
    }

    /**
     * Gives the same reference to itemList and to this adapter, and returns this so calls can be
     * chained.
     */
    public final BaseItemAdapter withItemAdapter(h5.b_2 itemAdapter) {
        l5.a_2 list = itemList;
        if (list instanceof l5.a_2) {
            list.a = itemAdapter;
        }
        a = itemAdapter;
        return this;
    }

    /**
     * position indexes itemList. c() reports its size.
     */
    @Override
    public final Item b(int position) {
        //noinspection unchecked
        return (Item) itemList.c(position);
    }

    @Override
    public final int c() {
        return itemList.f();
    }
}
