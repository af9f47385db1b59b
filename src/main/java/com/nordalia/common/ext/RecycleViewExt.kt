/*
 * Sets up RecyclerView layout managers and item decorations. The layout builders and divider
 * return the same view through apply, so calls can be chained. setHasFixedSize(true) tells
 * RecyclerView that adapter changes do not change its own size.
 */
package com.nordalia.common.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.utils.DefaultDivider

/**
 * 垂直布局
 */
fun RecyclerView.vertical() = apply {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
}

/**
 * 水平布局
 */
fun RecyclerView.horizontal() = apply {
    layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    setHasFixedSize(true)
}

/**
 * 网格布局
 */
fun RecyclerView.grid(spanCount: Int) = apply {
    layoutManager = GridLayoutManager(context, spanCount)
    setHasFixedSize(true)
}

/**
 * 设置Item间距
 */
fun RecyclerView.setSpaceBetween(sb: Int, isVertical: Boolean = true) {
    // Each call adds another decoration, so calling it twice stacks the spacing.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Space after every item except the last one
            val position = parent.getChildAdapterPosition(view)
            // The item count is read from the adapter at each layout pass. With 3 items, positions
            // 0 and 1 get sb below (or to the right), and the last gets none. With an empty
            // adapter, lastPosition is -1.
            val lastPosition = (adapter?.itemCount ?: 0) - 1
            if (position < lastPosition) {
                if (isVertical) {
                    outRect.bottom = sb
                } else {
                    outRect.right = sb
                }
            }
        }
    })
}

/**
 * 分割线
 * @param block Divider
 */
fun RecyclerView.divider(block: DefaultDivider.() -> Unit) = apply {
    // The block configures the divider before it is attached.
    addItemDecoration(DefaultDivider(context).apply(block))
}
