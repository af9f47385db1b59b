package com.nordalia.common.widght

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * Grid 布局条目间距装饰器。
 *
 * @param integer         Default for [left], [top], [right] and [bottom]; ignored for any of them
 *                  that has been set.
 * @param includeLastRowBottomSpacing Include the bottom spacing of last row items.
 */
class GridSpacingItemDecoration(
    integer: Int? = null,
    private val left: Int = integer ?: 0,
    private val top: Int = integer ?: 0,
    private val right: Int = integer ?: 0,
    private val bottom: Int = integer ?: 0,
    private val includeLastRowBottomSpacing: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * 判断条目是否位于最后一行。
     *
     * @param position 当前条目位置。
     * @param column 列布局下的列数量。
     * @param itemCount 当前适配器总条目数量。
     */
    private fun isLastRow(position: Int, column: Int, itemCount: Int): Boolean {
        // With one column only the final item is in the last row.
        if (column == 1) {
            return position == itemCount - 1
        }
        // E.g. 7 items, 3 columns: rowCount 3. Position 6 gives row ceil(7/3) = 3 (last), and
        // position 5 gives row 2.
        val rowCount = ceil(itemCount / column.toDouble()).toInt()
        val currentRow = ceil((position + 1) / column.toDouble()).toInt()
        return currentRow == rowCount
    }

    /**
     * @param outRect 当前条目的偏移量输出对象。
     * @param view 目标视图对象。
     * @param parent 目标父容器视图。
     * @param state 当前列表状态对象。
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter, outRect is left as passed in.
        val itemCount = parent.adapter?.itemCount ?: return
        val layoutManager = parent.layoutManager
        // NO_POSITION or an empty adapter falls back to the default zero offsets.
        if (position < 0 || itemCount == 0) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        // Managers other than GridLayoutManager are treated as a single column.
        val column = if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else {
            1
        }
        // Every item gets the same left and right, so adjacent columns are separated by left +
        // right.
        outRect.left = left
        outRect.right = right
        outRect.top = top
        if (isLastRow(position, column, itemCount)) {
            outRect.bottom = if (includeLastRowBottomSpacing) bottom else 0
        } else {
            outRect.bottom = bottom
        }
    }
}
