/*
 * Adds a fixed gap after every RecyclerView item except the adapter's last one, and can paint that
 * gap. getItemOffsets reserves the gap at the bottom for a vertical LinearLayoutManager and at the
 * right for any other layout manager. onDraw paints only when a color was given, either filling
 * the gap or drawing a centered line of set thickness. Sizes arrive in dp and the constructors
 * convert them to pixels once.
 */
package com.nordalia.common.widght

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.appContext
import com.nordalia.common.ext.getDp
import kotlin.math.floor

class LinearLayoutItemDecoration : RecyclerView.ItemDecoration {

    /**
     * 当前下标
     */
    private var currentPosition = 0

    /**
     * 线的高度
     */
    private var mLineHeight = -1

    /**
     * The gap between items in pixels, reserved by getItemOffsets and used as the thickness of the
     * painted band.
     */
    private var spacing = 0

    /**
     * Insets in pixels that shorten the painted band at both ends. They do not change item
     * offsets.
     */
    private var startPadding = 0
    private var endPadding = 0


    /**
     * Only the color constructor sets this. With the other constructors onDraw returns early, so
     * the decoration only reserves space.
     */
    private lateinit var mPaint: Paint

    constructor(dpSpacing: Float) {
        spacing = dpSpacing.getDp()
    }

    constructor(dpSpacing: Int) {
        spacing = dpSpacing.getDp()
    }

    constructor(dpSpacing: Float, dpStartPadding: Float, dpEndPadding: Float) {
        spacing = dpSpacing.getDp()
        startPadding = dpStartPadding.getDp()
        endPadding = dpEndPadding.getDp()
    }


    constructor(
            dpSpacing: Float,
            dpStartPadding: Float,
            dpEndPadding: Float,
            @ColorRes dividerColorRes: Int,
            dpLineHeight: Float = -1f
    ) {
        spacing = dpSpacing.getDp()
        startPadding = dpStartPadding.getDp()
        endPadding = dpEndPadding.getDp()
        // -1 is the sentinel for filling the whole gap, so a line height of -1 dp is never
        // converted.
        mLineHeight = if (dpLineHeight == -1f) {
            -1
        } else {
            dpLineHeight.getDp()
        }

        mPaint = Paint().apply {
            isAntiAlias = true
            color = appContext.getColor(dividerColorRes)
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!::mPaint.isInitialized) return
        var childCount = parent.childCount
        if (childCount <= 0) {
            return
        }

        c.save()

        // A layout manager that is not a LinearLayoutManager counts as horizontal, matching
        // getItemOffsets.
        val isVertical =
                (parent.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.VERTICAL
        // Stops before the last attached child, so nothing is painted after the last visible item.
        for (i in 0 until childCount - 1) {
            parent.getChildAt(i)?.let {
                if (isVertical) {
                    drawHorizontalItemSpaceLine(
                            c,
                            it.bottom.toFloat(),
                            parent
                    )
                } else {
                    drawVerticalItemSpaceLine(
                            c,
                            it.right.toFloat(),
                            parent
                    )
                }
            }
        }
        c.restore()
    }

    /**
     * 画背景
     */
    private fun drawHorizontalItemSpaceLine(
            canvas: Canvas,
            lineTop: Float,
            parent: RecyclerView
    ) {
        // With no line height, the band fills the reserved gap exactly, from the child's bottom to
        // bottom plus spacing. Otherwise a line of mLineHeight is centered at bottom +
        // floor(spacing/2): spacing 9 and height 2 put it from bottom+3 to bottom+5. Both run
        // between the parent's padding plus the insets.
        if (mLineHeight == -1) {
            canvas.drawRect(
                    parent.paddingStart + startPadding.toFloat(),
                    lineTop,
                    parent.width.toFloat() - parent.paddingEnd - endPadding,
                    lineTop + spacing,
                    mPaint
            )
        } else {
            //画线的话居中
            val center = lineTop + floor(spacing / 2f)
            //居中画线
            canvas.drawRect(
                    parent.paddingStart + startPadding.toFloat(),
                    center - mLineHeight / 2f,
                    parent.width.toFloat() - parent.paddingEnd - endPadding,
                    center + mLineHeight / 2f,
                    mPaint
            )
        }


    }

    /**
     * 画背景
     */
    private fun drawVerticalItemSpaceLine(
            canvas: Canvas,
            lineTop: Float,
            parent: RecyclerView
    ) {
        // Works like the horizontal band rotated: it starts at the child's right edge and runs
        // between the top and bottom padding plus the insets.
        if (mLineHeight == -1) {
            canvas.drawRect(
                    lineTop,
                    parent.paddingTop + startPadding.toFloat(),
                    lineTop + spacing,
                    parent.height.toFloat() - parent.paddingBottom - endPadding,
                    mPaint
            )
        } else {
            //画线的话居中
            val center = lineTop + floor(spacing / 2f)
            //居中画线
            canvas.drawRect(
                    center - mLineHeight / 2f,
                    parent.paddingTop + startPadding.toFloat(),
                    center + mLineHeight / 2f,
                    parent.height.toFloat() - parent.paddingBottom - endPadding,
                    mPaint
            )
        }


    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Stored in the field the handle methods read, and overwritten on each call. The adapter
        // position is compared with the last index so that the last item gets no trailing gap.
        currentPosition = parent.getChildAdapterPosition(view)
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager
        if (linearLayoutManager?.orientation == LinearLayoutManager.VERTICAL) {
            // The last index is itemCount minus 1, or -1 for an empty or missing adapter.
            handleVerticalItem(outRect, (parent.adapter?.itemCount ?: 0) - 1)
        } else {
            handleHorizontalItem(outRect, (parent.adapter?.itemCount ?: 0) - 1)
        }

    }


    /**
     * 如果是横向布局
     */
    private fun handleHorizontalItem(outRect: Rect, position: Int) {
        // position here is the adapter's last index, not the view's own position.
        if (currentPosition != position) {
            outRect.right = spacing
        }
    }

    /**
     * 如果是竖向直线
     */
    private fun handleVerticalItem(outRect: Rect, position: Int) {
        if (currentPosition != position) {
            outRect.bottom = spacing
        }
    }
}
