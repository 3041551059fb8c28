/*
 * Works out which adapter positions are on screen after each small scroll and which positions lie
 * just past them in the scroll direction. The listener keeps three fields across calls. The new
 * on-screen range is compared with the stored one to find the direction, and a two-step prefetch
 * range is built beyond the leading edge. Both ranges are then saved for the next scroll.
 */
package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ItemRangeScrollListener<P : Any> : RecyclerView.OnScrollListener() {

    var itemCount: Int = 0
    var visibleRange: IntRange = IntRange.EMPTY
    var prefetchRange: IntProgression = IntRange.EMPTY

    init {
        throw NullPointerException()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) {
            return
        }
        // Moves larger than 75 pixels on either axis are skipped, so the stored ranges stay as
        // they were.
        if (abs(dx) > 75 || abs(dy) > 75) {
            return
        }
        itemCount = recyclerView.adapter?.itemCount ?: 0
        // The cast throws if the RecyclerView uses any other kind of layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || first >= itemCount || last == RecyclerView.NO_POSITION || last >= itemCount) {
            visibleRange = IntRange.EMPTY
            prefetchRange = IntRange.EMPTY
            return // ignore invalid
        }
        val newRange = first..last
        if (newRange == visibleRange) {
            return // ignore same
        }
        // With the stored EMPTY range (1..0), a first result such as 0..5 counts as downward
        // because 5 > 0.
        val toBottom = newRange.first > visibleRange.first || newRange.last > visibleRange.last
        val prefetchStart = if (toBottom) last + 1 else first - 1
        val prefetchItem = prefetchStart + (if (toBottom) 1 else -1)
        // For example, with first=10, last=15 and a downward scroll, the range is 16..17. With
        // only 17 items, clamping gives 16..16. Scrolling up gives 9 down to 8 with step -1.
        val newPrefetchRange = IntProgression.fromClosedRange(
                min(itemCount - 1, max(prefetchStart, 0)),
                min(itemCount - 1, max(prefetchItem, 0)),
                if (toBottom) 1 else -1)
        for (index in newPrefetchRange subtract prefetchRange) {
            throw NullPointerException()
        }
        visibleRange = newRange
        prefetchRange = newPrefetchRange
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }
}
