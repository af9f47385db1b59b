/*
 * Draws a rounded bar with a left-to-right colour gradient along the bottom of the view, sliding
 * and resizing it between tab positions as a pager scrolls. onPositionDataProvide stores the tab
 * bounds. onPageScrolled blends the current tab's centre and width toward the next tab's by
 * positionOffset, stores the bar's rectangle and invalidates. onDraw then paints that rectangle
 * and rebuilds the gradient only when its left or right edge has moved. Until position data has
 * been supplied, scroll events change nothing.
 */
package com.nordalia.common.widght.magicTab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class GradientLineIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val colors: IntArray =
        intArrayOf(Color.BLUE, Color.RED), // 渐变颜色数组
    private val indicatorHeight: Float = 8f, // 指示器的高度
    private val indicatorRadius: Float = 8f, // 指示器的圆角半径
    private val indicatorWidth: Float? = null // 可选的指示器宽度，如果为null则使用测量的宽度
) : View(context, attrs, defStyleAttr), IPagerIndicator {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mTop: Float = 0f
    private var mBottom: Float = 0f
    private var mLeft: Float = 0f
    private var mRight: Float = 0f
    /**
     * These hold the edges that the cached shader in mShader was built for, so onDraw can tell
     * when it is out of date.
     */
    private var mLastLeft: Float = 0f
    private var mLastRight: Float = 0f
    private var mShader: LinearGradient? = null
    private var mPositionDataList: List<PositionData>? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All edges start at 0, so nothing is drawn before the first usable onPageScrolled.
        // Nothing is drawn either when the computed width is zero or negative.
        if (mRight <= mLeft) {
            return
        }
        // The gradient's start and end are absolute canvas coordinates. If it were not rebuilt
        // when the bar moves, the colours would stay fixed while the bar slid under them.
        if (mShader == null || mLeft != mLastLeft || mRight != mLastRight) {
            // 横向线性渐变，从左到右
            mShader = LinearGradient(mLeft, mTop, mRight, mBottom, colors, null, Shader.TileMode.CLAMP)
            mLastLeft = mLeft
            mLastRight = mRight
        }
        mPaint.setShader(mShader)
        canvas.drawRoundRect(mLeft, mTop, mRight, mBottom, indicatorRadius, indicatorRadius, mPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }
        // A position past the end of the stored tab list is ignored, and the bar keeps its last
        // rectangle.
        if (position >= mPositionDataList!!.size) {
            return
        }
        val current: PositionData = mPositionDataList!![position]
        val next: PositionData
        if (position < mPositionDataList!!.size - 1) {
            next = mPositionDataList!![position + 1]
        } else {
            next = current
        }
        // 计算当前和下一个选项卡的中心和宽度
        val currentCenterX: Float = (current.mLeft + current.mRight) / 2f
        val nextCenterX: Float = (next.mLeft + next.mRight) / 2f
        // When indicatorWidth is set, every tab uses that width, so only the centre moves during a
        // scroll.
        val currentWidth: Float =
            if (indicatorWidth != null) indicatorWidth else current.mRight - current.mLeft.toFloat()
        val nextWidth: Float =
            if (indicatorWidth != null) indicatorWidth else next.mRight - next.mLeft.toFloat()
        // 计算动画过程中的中心位置和宽度
        val animatedCenterX: Float = currentCenterX + (nextCenterX - currentCenterX) * positionOffset
        val animatedWidth: Float = currentWidth + (nextWidth - currentWidth) * positionOffset
        mLeft = animatedCenterX - animatedWidth / 2
        mRight = animatedCenterX + animatedWidth / 2
        // The view height is read on each scroll, so the bar stays at the bottom edge,
        // indicatorHeight tall, even after the view is resized.
        mTop = (this.getHeight() - indicatorHeight).toFloat()
        mBottom = this.getHeight().toFloat()
        invalidate()
    }

    /**
     * Selection and scroll state are not used here; the bar's position comes only from
     * onPageScrolled.
     */
    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

}
