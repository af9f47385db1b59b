/*
 * Splits the view along a slanted line into left and right areas and runs a separate callback when
 * a touch ends in each. onSizeChanged rebuilds both paths and hit-test regions from the current
 * size, and onTouchEvent checks the lift-off point against them.
 */
package com.nordalia.widght

import android.content.Context
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SplitTouchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 用于定义触摸区域（x, y 为 View 内坐标）
    private val leftPath = Path()
    private val rightPath = Path()
    private val leftRegion = Region()
    private val rightRegion = Region()

    private var onLeftClickListener: (() -> Unit)? = null
    private var onRightClickListener: (() -> Unit)? = null

    /**
     * For a 1000-px-wide view, the split runs from x=720 at the top to x=280 at the bottom,
     * crossing x=500 at mid-height.
     */
    private val topSplitPercent = 0.72f    // 上部分分割线在 View 宽度中的比例
    private val bottomSplitPercent = 0.28f // 下部分分割线在 View 宽度中的比例

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        val topX = width * topSplitPercent
        val bottomX = width * bottomSplitPercent

        // 左侧区域 Path：从 (0,0) 到 (topX,0) 再到 (bottomX,height) 到 (0,height)
        leftPath.reset()
        leftPath.moveTo(0f, 0f)
        leftPath.lineTo(topX, 0f)
        leftPath.lineTo(bottomX, height)
        leftPath.lineTo(0f, height)
        leftPath.close()
        // Clipping to the view bounds turns the path into a pixel Region that contains(x, y) can
        // test with integer coordinates.
        leftRegion.setPath(leftPath, Region(0, 0, w, h))

        // 右侧区域 Path：从 (topX,0) 到 (width,0) 再到 (width,height) 到 (bottomX,height)
        rightPath.reset()
        rightPath.moveTo(topX, 0f)
        rightPath.lineTo(width, 0f)
        rightPath.lineTo(width, height)
        rightPath.lineTo(bottomX, height)
        rightPath.close()
        rightRegion.setPath(rightPath, Region(0, 0, w, h))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Every action returns true, so the view keeps the gesture after ACTION_DOWN and receives
        // ACTION_UP; a lift outside both regions is consumed with no callback.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Left is tested first, so a point inside both regions goes to the left callback.
                if (leftRegion.contains(x, y)) {
                    onLeftClickListener?.invoke()
                    true
                } else if (rightRegion.contains(x, y)) {
                    onRightClickListener?.invoke()
                    true
                } else {
                    true
                }
            }

            else -> true
        }
    }

    fun setOnLeftClickListener(listener: () -> Unit) {
        onLeftClickListener = listener
    }

    fun setOnRightClickListener(listener: () -> Unit) {
        onRightClickListener = listener
    }
}
