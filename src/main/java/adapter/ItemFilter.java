/*
 * Filters a BaseItemAdapter's items and publishes the result back into its itemList, keeping the
 * unfiltered list in originalItems. Android's Filter calls performFiltering first and then passes
 * its FilterResults to publishResults. The FastAdapter's extensions are told about both steps:
 * once with the constraint and once with the new list. An empty or null constraint hands back the
 * snapshot and clears it, so the next non-empty constraint takes a fresh copy.
 */
package adapter;

import android.widget.Filter;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IIdDistributor;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ItemFilter<Model, Item extends IItem> extends Filter {
    /**
     * Null until the first non-empty constraint arrives. It is set back to null when an empty
     * constraint restores it.
     */
    public ArrayList originalItems;
    public final BaseItemAdapter<?, Item> adapter;

    public ItemFilter(BaseItemAdapter<?, Item> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(@Nullable CharSequence constraint) {
        FilterResults results = new FilterResults();

        // With no snapshot and no constraint there is nothing to undo. The returned FilterResults
        // has null values, so publishResults changes nothing.
        if (originalItems == null && (constraint == null || constraint.length() == 0)) {
            return results;
        }

        BaseItemAdapter<?, Item> adapter = this.adapter;
        // Every extension of the FastAdapter gets performFiltering() before the copy is taken.
        // publishResults calls set() on the same extensions.
        for (IAdapterExtension extension : adapter.getFastAdapter().getExtensions()) {
            extension.performFiltering(constraint);
        }

        if (originalItems == null) {
            // Copied so that later writes to itemList do not change the saved list.
            originalItems = new ArrayList<>(adapter.itemList.getItems());
        }

        // An empty constraint returns the snapshot and drops it. For example, 10 saved items give
        // a count of 10, and originalItems becomes null.
        if (constraint == null || constraint.length() == 0) {
            ArrayList items = originalItems;
            results.values = items;
            results.count = items.size();
            originalItems = null;
        } else {
            // A non-empty constraint returns the adapter's current items as they stand, with count
            // set to their size.
            List filterResultsData = adapter.itemList.getItems();
            results.values = filterResultsData;
            results.count = filterResultsData.size();
        }

        return results;
    }

    @Override
    public final void publishResults(@Nullable CharSequence constraint, FilterResults results) {
        Object values = results.values;

        // Null values come only from the early return in performFiltering and leave the adapter
        // untouched.
        if (values != null) {
            List currentItems = (List) values;
            BaseItemAdapter<?, Item> adapter = this.adapter;
            // The list gets its ids before the extensions see set() and before the adapter does.
            if (adapter.useIdDistributor) {
                IIdDistributor.DEFAULT.checkIds(currentItems);
            }

            for (IAdapterExtension extension : adapter.getFastAdapter().getExtensions()) {
                extension.set(currentItems, false);
            }

            adapter.mapPossibleTypes(currentItems);

            // The position is computed after mapPossibleTypes() and replaces the items in itemList.
            int position = adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder());
            adapter.itemList.set(currentItems, position, null);
        }
    }
}
