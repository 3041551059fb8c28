/*
 * Only insertions are handled; removals, moves and changes fall to the base class and do nothing.
 */
package de.velnevio.cbs.languagecycles.utils.epoxy

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list back to the top when rows are inserted there, so rows that appear above the
 * first one are seen; then calls onChange, if given.
 */
class AdapterChangeObserver(
    private val recyclerView: RecyclerView,
    private val onChange: (() -> Unit)?
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // An insert at position 3 leaves the scroll position alone but still reaches onChange.
        if (positionStart == 0) {
            recyclerView.scrollToPosition(0)
        }
        onChange?.invoke()
    }
}
