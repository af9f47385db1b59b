/*
 * Extends GridLayoutManager so that, in vertical orientation, a last row holding fewer items than
 * spanCount is centered horizontally. After each layout pass and each vertical scroll,
 * centerLastRow finds the attached children of that row, measures their decorated extent and moves
 * them with offsetLeftAndRight. The shift only moves the child views, so it is applied again on
 * every such pass instead of being stored.
 */
package com.nordalia.common.widght

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenteredGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (orientation == RecyclerView.HORIZONTAL) {
            return
        }
        centerLastRow()
    }

    /**
     * Rows laid out while scrolling skip onLayoutCompleted, so the shift is also applied here.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == RecyclerView.VERTICAL) {
            centerLastRow()
        }
        return scrolled
    }

    private fun centerLastRow() {
        if (itemCount <= 0 || spanCount <= 0) {
            return
        }

        val validSpanCount = spanCount
        // Counting uses items, not spans, so each item is taken as one span: 10 items with
        // spanCount 4 give 2, and 8 give 4, which is a full row and returns.
        val lastRowItemCount = if (itemCount % validSpanCount == 0) {
            validSpanCount
        } else {
            itemCount % validSpanCount
        }

        if (lastRowItemCount == validSpanCount) {
            return
        }

        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val firstItemInLastRow = itemCount - lastRowItemCount

        val visibleRowItems = ArrayList<View>()
        for (offset in 0 until lastRowItemCount) {
            // Positions with no attached view, such as ones scrolled off screen, are skipped, so
            // only the visible part of the row is moved.
            val child = findViewByPosition(firstItemInLastRow + offset) ?: continue
            visibleRowItems.add(child)
        }

        if (visibleRowItems.isEmpty()) {
            return
        }

        val firstChild = visibleRowItems.first()
        val lastChild = visibleRowItems.last()

        if (!isRtl) {
            val firstChildLeft = getDecoratedLeft(firstChild)
            val lastChildRight = getDecoratedRight(lastChild)
            val contentWidth = lastChildRight - firstChildLeft
            val availableWidth = width - paddingLeft - paddingRight
            // A row at least as wide as the space inside the padding is left in place.
            if (contentWidth >= availableWidth) {
                return
            }

            // With available width 1000 and row width 400, the row starts 300 past the left padding.
            val offset = paddingLeft + (availableWidth - contentWidth) / 2 - firstChildLeft
            for (child in visibleRowItems) {
                child.offsetLeftAndRight(offset)
            }
        } else {
            val firstChildRight = getDecoratedRight(firstChild)
            val lastChildLeft = getDecoratedLeft(lastChild)
            val contentWidth = firstChildRight - lastChildLeft
            val availableWidth = width - paddingLeft - paddingRight
            if (contentWidth >= availableWidth) {
                return
            }

            // In RTL the first item is rightmost: with width 1000, no padding, a row 400 wide and
            // a first right edge of 1000, the target is 700, the offset is 300 and the row moves
            // 300 left.
            val offset = firstChildRight - (width - paddingRight - (availableWidth - contentWidth) / 2)
            for (child in visibleRowItems) {
                child.offsetLeftAndRight(-offset)
            }
        }
    }
}
