/*
 * A RecyclerView decoration for a GridLayoutManager. It spreads a horizontal gap evenly across
 * columns and puts a vertical gap above every row except the first. When both colours are nonzero,
 * it also draws divider rectangles centred on item edges. All constructors funnel into the primary
 * one, whose init stores spacings and line thicknesses and creates a Paint per nonzero colour.
 * getItemOffsets runs per child and records spanCount and itemCount in fields that onDraw later
 * reads, so drawing depends on offsets having been computed first. Both divider kinds are painted
 * with hPaint; vPaint only gates drawing.
 */
package com.nordalia.common.widght

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridItemDecoration - 网格分隔线与间距装饰器。
 *
 * 为 Grid 布局设置条目间距，并在颜色不为 0 时绘制分隔线。
 */
class GridItemDecoration(
    horizontalSpacing: Int,
    verticalSpacing: Int,
    @ColorInt hColor: Int,
    @ColorInt vColor: Int,
    hLineHeight: Int = -1,
    vLineHeight: Int = -1
) : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var hLineHeight = -1
    private var vLineHeight = -1
    private var hPaint: Paint? = null
    private var vPaint: Paint? = null
    /**
     * The latest values written by getItemOffsets, shared with onDraw.
     */
    private var currentPosition = 0
    private var itemCount = 0
    /**
     * Public and overwritten on every getItemOffsets call. onDraw uses it as a modulus, so it must
     * be set before the first draw.
     */
    var spanCount = 0

    init {
        initHorizontalLine(horizontalSpacing, hColor, hLineHeight)
        initVerticalLine(verticalSpacing, vColor, vLineHeight)
    }

    /**
     * Colours of 0 leave both paints null, giving spacing only with no lines.
     */
    constructor(horizontalSpacing: Int, verticalSpacing: Int) : this(
        horizontalSpacing,
        verticalSpacing,
        0,
        0,
        -1,
        -1
    )

    /**
     * Uses one colour and one thickness for both line kinds.
     */
    constructor(
        horizontalSpacing: Int,
        verticalSpacing: Int,
        @ColorInt color: Int,
        lineHeight: Int
    ) : this(horizontalSpacing, verticalSpacing, color, color, lineHeight, lineHeight)

    /**
     * @param canvas 绘制画布。
     * @param view 目标视图对象。
     */
    private fun drawBottomLine(canvas: Canvas, view: View) {
        val left = view.left.toFloat()
        // A rectangle centred on the bottom edge. Example: vLineHeight 4 and bottom 300 span
        // 298..302.
        val top = view.bottom - vLineHeight / 2f
        val right = view.right.toFloat()
        val bottom = view.bottom + vLineHeight / 2f
        canvas.drawRect(left, top, right, bottom, hPaint!!)
    }

    /**
     * 绘制条目右侧分隔线，RTL 时绘制在左侧。
     *
     * @param canvas 绘制画布。
     * @param view 目标视图对象。
     */
    private fun drawRightLine(canvas: Canvas, view: View) {
        // The side is chosen from the view's resolved layoutDirection, matching the direction
        // that getItemOffsets uses.
        val isRtl = view.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
            val left = view.left - hLineHeight / 2f
            // Extends verticalSpacing above and below the item so the line bridges the row gaps.
            val top = view.top - verticalSpacing.toFloat()
            val right = view.left + hLineHeight / 2f
            val bottom = view.bottom + verticalSpacing.toFloat()
            canvas.drawRect(left, top, right, bottom, hPaint!!)
        } else {
            // Centred on the right edge. Example: right 200 and hLineHeight 2 span 199..201.
            val left = view.right - hLineHeight / 2f
            val top = view.top - verticalSpacing.toFloat()
            val right = view.right + hLineHeight / 2f
            val bottom = view.bottom + verticalSpacing.toFloat()
            canvas.drawRect(left, top, right, bottom, hPaint!!)
        }
    }

    /**
     * @param horizontalSpacing 横向间距。
     * @param color 网格分隔线颜色，为 0 时不创建画笔。
     * @param hLineHeight 横向分隔线高度。
     */
    private fun initHorizontalLine(horizontalSpacing: Int, @ColorInt color: Int, hLineHeight: Int) {
        this.horizontalSpacing = horizontalSpacing
        this.hLineHeight = hLineHeight
        // A colour of 0 leaves the paint null, which makes onDraw return before drawing anything.
        if (color == 0) return
        hPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
        }
    }

    /**
     * @param verticalSpacing 纵向间距。
     * @param color 网格分隔线颜色，为 0 时不创建画笔。
     * @param vLineHeight 纵向分隔线高度。
     */
    private fun initVerticalLine(verticalSpacing: Int, @ColorInt color: Int, vLineHeight: Int) {
        this.verticalSpacing = verticalSpacing
        this.vLineHeight = vLineHeight
        if (color == 0) return
        vPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
        }
    }

    /**
     * 按列索引平分横向间距，首行以外的条目顶部加纵向间距。
     *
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
        // A view without an adapter position yields -1, which the top rule below treats as not in
        // the first row.
        currentPosition = parent.getChildAdapterPosition(view)
        itemCount = parent.adapter?.itemCount ?: 0
        // A hard cast, so this decoration requires a GridLayoutManager.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        spanCount = gridLayoutManager.spanCount
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = lp.spanIndex

        // Treats the first spanCount positions as the first row, which holds when each item spans
        // one column.
        outRect.top = if (currentPosition < 0 || currentPosition >= spanCount) verticalSpacing else 0
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // In RTL, column 0 sits on the right, so the left and right values are mirrored.
            outRect.left = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
            outRect.right = spanIndex * horizontalSpacing / spanCount
        } else {
            // Adjacent columns share the gap: one item's right plus the next item's left equals
            // horizontalSpacing. Example: spacing 30 and 3 columns give (left,right) of (0,20),
            // (10,10), (20,0). Every item loses 20 in total, so widths stay equal.
            outRect.left = spanIndex * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
        }
    }

    /**
     * 仅在纵向 Grid 布局且两种画笔都存在时绘制分隔线。
     *
     * @param c 绘制画布。
     * @param parent 目标父容器视图。
     * @param state 当前列表状态对象。
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (vPaint == null) return
        if (hPaint == null) return
        val childCount = parent.childCount
        // With at most one child there is no neighbour to separate.
        if (childCount <= 1) return

        c.save()
        // Stops before the last attached child, so that child gets no lines.
        for (index in 0 until childCount - 1) {
            val view = parent.getChildAt(index) ?: continue
            val layoutManager = parent.layoutManager as? GridLayoutManager ?: continue
            if (layoutManager.orientation != LinearLayoutManager.VERTICAL) continue

            // Counts by child index. With spanCount 3, children 2, 5, 8… get no right line.
            if (hLineHeight > 0 && (index + 1) % spanCount != 0) {
                drawRightLine(c, view)
            }
            // Skips the last spanCount items counted against itemCount. The adapter position is
            // compared with the adapter count.
            if (vLineHeight > 0 && itemCount - spanCount > parent.getChildAdapterPosition(view)) {
                // Example: itemCount 10 and spanCount 3 draw bottom lines only for adapter
                // positions below 7.
                drawBottomLine(c, view)
            }
        }
        c.restore()
    }
}
