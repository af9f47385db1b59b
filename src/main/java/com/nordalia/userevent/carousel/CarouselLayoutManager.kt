/*
 * Keeps the carousel's whole scroll state in one pixel offset along a strip where item i sits at i
 * times intervalDistance, and centres the item whose slot is nearest that offset. onLayoutChildren
 * measures the first item to fix item size and spacing, applies any pending position, clamps or
 * wraps the offset and lays out the visible items; scrollHorizontallyBy moves the offset and lays
 * out again. When a scroll goes idle, onScrollStateChanged smooth-scrolls to the nearest slot, and
 * dispatchSelected reports the settled position once per change. In infinite mode the offset wraps
 * modulo the strip length and indices repeat through floorMod.
 */
package com.nordalia.userevent.carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Lays the items out side by side around the centre, one [intervalDistance] apart, the centred one
 * full size and on top. Scrolling settles on an item and reports it to [OnSelected].
 */
class CarouselLayoutManager(private var intervalRatio: Float = 0.5f) : RecyclerView.LayoutManager() {

    /**
     * Called with a position in 0 until itemCount, and only when it differs from the last one
     * reported.
     */
    interface OnSelected {
        fun onItemSelected(currentPosition: Int)
    }

    /**
     * Pixels between neighbouring item centres: itemWidth times intervalRatio, rounded, at least
     * 1, so a 300-pixel item with ratio 0.5 gives 150. It stays 0 until the first non-empty
     * layout, and the scroll paths check for that before dividing by it.
     */
    var intervalDistance = 0
        private set

    private var infinite = false
    private var offset = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var recyclerView: RecyclerView? = null
    private var selectedListener: OnSelected? = null
    /**
     * -1 matches no position, so the first dispatch always reaches the listener.
     */
    private var lastSelected = -1
    /**
     * Holds a scrollToPosition made before the first layout, while the interval is unknown;
     * onLayoutChildren turns it into an offset once.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    fun setInfinite(isInfinite: Boolean) {
        infinite = isInfinite
        requestLayout()
    }

    fun setIntervalRatio(ratio: Float) {
        intervalRatio = ratio
        requestLayout()
    }

    /**
     * Clearing lastSelected makes the new listener hear the current position at once, provided
     * there are items.
     */
    fun setOnSelectedListener(listener: OnSelected?) {
        selectedListener = listener
        lastSelected = -1
        dispatchSelected()
    }

    /**
     * Rounds the offset to the nearest slot and wraps it into range: with interval 150 and 5
     * items, offset 460 gives 3.07, so 3, and offset 740 gives 4.93, so 5, which wraps to 0.
     */
    fun currentPosition(): Int {
        if (itemCount == 0 || intervalDistance == 0) return 0
        return Math.floorMod((offset.toFloat() / intervalDistance).roundToInt(), itemCount)
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
            return
        }
        detachAndScrapAttachedViews(recycler)
        // Only position 0 is measured, so every item is laid out at that one size.
        val first = recycler.getViewForPosition(0)
        measureChildWithMargins(first, 0, 0)
        itemWidth = getDecoratedMeasuredWidth(first)
        itemHeight = getDecoratedMeasuredHeight(first)
        recycler.recycleView(first)
        // coerceAtLeast(1) keeps later divisions defined for a zero-width item.
        intervalDistance = (itemWidth * intervalRatio).roundToInt().coerceAtLeast(1)
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * intervalDistance
            pendingPosition = RecyclerView.NO_POSITION
        }
        // With 5 items and interval 150, infinite mode wraps 800 to 50; otherwise the offset is
        // clamped to 0..600.
        offset = if (infinite) Math.floorMod(offset, intervalDistance * state.itemCount)
        else offset.coerceIn(0, intervalDistance * (state.itemCount - 1))
        layoutItems(recycler, state.itemCount)
        dispatchSelected()
    }

    private fun isRtl() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    private fun layoutItems(recycler: RecyclerView.Recycler, count: Int) {
        detachAndScrapAttachedViews(recycler)
        if (count == 0 || intervalDistance == 0) return
        // Covers half the view plus one item on each side: width 1080, item 300, interval 150 and
        // offset 300 give reach 840, from -4 and to 8, clamped to 0..4 for 5 finite items.
        val reach = width / 2f + itemWidth
        var from = floor((offset - reach) / intervalDistance).toInt()
        var to = ceil((offset + reach) / intervalDistance).toInt()
        if (!infinite) {
            from = from.coerceAtLeast(0)
            to = to.coerceAtMost(count - 1)
        }
        // Each adapter position can be attached once: keep the indices nearest the centre.
        val indices = (from..to).sortedBy { abs(it * intervalDistance - offset) }
            .distinctBy { Math.floorMod(it, count) }
            .reversed()
        // Centres the items vertically between the top and bottom padding.
        val top = paddingTop + (height - paddingTop - paddingBottom - itemHeight) / 2
        // reversed() leaves the farthest index first, so the centred item is added last and drawn
        // over its neighbours.
        for (index in indices) {
            val view = recycler.getViewForPosition(Math.floorMod(index, count))
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val distance = index * intervalDistance - offset
            val centerX = width / 2 + if (isRtl()) -distance else distance
            val left = centerX - itemWidth / 2
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
            // Shrinks linearly to 0.8 at one interval away: distance 75 with interval 150 gives
            // 0.9.
            val scale = 1f - 0.2f * (abs(distance).toFloat() / intervalDistance).coerceAtMost(1f)
            view.scaleX = scale
            view.scaleY = scale
        }
        // Recycles scrapped views that this pass did not reuse; the copy avoids iterating the list
        // while recycling changes it.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (state.itemCount == 0 || intervalDistance == 0) return 0
        // In right-to-left layout the offset grows leftwards, so dx is negated on the way in and
        // the consumed amount on the way out.
        val delta = if (isRtl()) -dx else dx
        val target = if (infinite) offset + delta
        else (offset + delta).coerceIn(0, intervalDistance * (state.itemCount - 1))
        // Returning less than dx tells RecyclerView the end was reached: offset 580, limit 600 and
        // dx 50 consume only 20.
        val consumed = target - offset
        offset = if (infinite) Math.floorMod(target, intervalDistance * state.itemCount) else target
        layoutItems(recycler, state.itemCount)
        return if (isRtl()) -consumed else consumed
    }

    /**
     * Before the first layout the interval is 0, so offset becomes 0 and pendingPosition carries
     * the request.
     */
    override fun scrollToPosition(position: Int) {
        if (intervalDistance == 0) pendingPosition = position
        offset = position * intervalDistance
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Pixels from the current offset to the target slot; smoothScrollBy feeds them back
        // through scrollHorizontallyBy.
        val distance = position * intervalDistance - offset
        recyclerView.smoothScrollBy(if (isRtl()) -distance else distance, 0)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE || intervalDistance == 0) return
        // Distance to the nearest slot: offset 460 with interval 150 gives 450 - 460 = -10. The
        // follow-up scroll ends idle again with settle 0, which then dispatches.
        val settle = (offset.toFloat() / intervalDistance).roundToInt() * intervalDistance - offset
        if (settle != 0) {
            recyclerView?.smoothScrollBy(if (isRtl()) -settle else settle, 0)
        } else {
            dispatchSelected()
        }
    }

    /**
     * Reports only on a change, so repeated layouts and settles do not repeat the callback.
     */
    private fun dispatchSelected() {
        if (itemCount == 0) return
        val current = currentPosition()
        if (current != lastSelected) {
            lastSelected = current
            selectedListener?.onItemSelected(current)
        }
    }
}
