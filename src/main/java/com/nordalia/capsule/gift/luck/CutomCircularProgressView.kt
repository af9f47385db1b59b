/*
 * A square ring that draws a stroked arc whose sweep runs from -360 degrees (full) to 0 (empty).
 * Making the view VISIBLE snaps the ring full and starts a 4500 ms linear drain. A click first
 * animates the remaining arc back to full over 600 ms, then starts the same drain. A drain that
 * runs to its end calls onProgressFinishedListener. Each new animation, and detaching from the
 * window, first goes through cancelAnimators, so one animator is active at a time.
 */
package com.nordalia.capsule.gift.luck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.nordalia.capsule.R
import com.nordalia.common.ext.dp

class CutomCircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Fires only when the drain ends on its own. Cancelled animators have their listeners removed
     * first, so cancelling never reaches this callback.
     */
    var onProgressFinishedListener: (() -> Unit)? = null
    // =====================================================================================
    // 核心属性定义
    // =====================================================================================
    @ColorInt private var progressColor: Int = Color.BLUE
    private var strokeWidthPx: Float = 0f
    /**
     * Degrees on the Canvas scale, where 0 is three o'clock; -90 places the arc's start at the
     * top.
     */
    private var startAngle: Float = -90f

    // =====================================================================================
    // 绘图核心对象
    // =====================================================================================
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressRect = RectF()

    // =====================================================================================
    // 状态管理
    // =====================================================================================
    private var fillAnimator: ValueAnimator? = null
    private var decreaseAnimator: ValueAnimator? = null
    private var diameter: Float = 0f

    /**
     * A negative sweep draws counterclockwise from startAngle. The ring starts full.
     */
    private var currentSweepAngle: Float = FULL_SWEEP_ANGLE_REVERSED

    companion object {
        private const val EMPTY_SWEEP_ANGLE_REVERSED = 0f
        private const val FULL_SWEEP_ANGLE_REVERSED = -360f
    }

    // =====================================================================================
    // 初始化
    // =====================================================================================
    init {
        // 从 XML 中读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0).apply {
            progressColor = getColor(R.styleable.CircularProgressView_cpv_progressColor, Color.BLUE)
            // getDimension returns pixels, with a default of 5 dp.
            strokeWidthPx = getDimension(R.styleable.CircularProgressView_cpv_strokeWidth, 5f.dp)
            startAngle = getFloat(R.styleable.CircularProgressView_cpv_startAngle, -90f)
            // The TypedArray must be recycled once the attributes are read.
            recycle()
        }
        // Runs after the attributes are read, so the XML color and width reach the paint.
        setupPaints()
        // Makes touches reach performClick.
        isClickable = true
    }

    /**
     * Listeners are removed before cancel, because cancel() also triggers onAnimationEnd, which
     * would otherwise chain into the drain or the finish callback.
     */
    private fun cancelAnimators() {
        fillAnimator?.removeAllListeners()
        fillAnimator?.cancel()
        fillAnimator = null
        decreaseAnimator?.removeAllListeners()
        decreaseAnimator?.cancel()
        decreaseAnimator = null
    }

    /**
     * 处理点击后的动画效果：从当前位置开始逆时针转完一圈，然后开始减少
     */
    private fun handleClickAction() {
        cancelAnimators()
        
        // 从当前角度继续逆时针转完一圈
        fillAnimator = ValueAnimator.ofFloat(currentSweepAngle, -360f).apply {
            duration = 600  // 转完一圈的动画时间
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                currentSweepAngle = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 转完一圈后完全填满
                    currentSweepAngle = FULL_SWEEP_ANGLE_REVERSED
                    invalidate()
                    // 转完一圈后开始减少动画
                    startDecreaseAnimation()
                }
            })
            start()
        }
    }
    
    /**
     * 开始减少动画：从完全填满开始减少到最小
     */
    private fun manualClosure() {
        // Unlike a click, this skips the fill step and drains straight from full.
        cancelAnimators()
        currentSweepAngle = FULL_SWEEP_ANGLE_REVERSED
        invalidate()
        startDecreaseAnimation()
    }

    private fun setupPaints() {
        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
        }
    }

    private fun startDecreaseAnimation() {
        cancelAnimators()
        // 开始减少动画：从完全填满开始减少到最小
        decreaseAnimator = ValueAnimator.ofFloat(FULL_SWEEP_ANGLE_REVERSED, EMPTY_SWEEP_ANGLE_REVERSED).apply {
            duration = 4500
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                currentSweepAngle = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentSweepAngle = EMPTY_SWEEP_ANGLE_REVERSED
                    invalidate()
                    // 减少完成后回调给页面
                    onProgressFinishedListener?.invoke()
                }
            })
            start()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
    
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running animation without calling the finish listener.
        cancelAnimators()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // useCenter is false, so only the stroked outline is drawn, with no wedge to the center.
        canvas.drawArc(progressRect, startAngle, currentSweepAngle, false, progressPaint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The view is squared to the smaller of the two measured sides.
        val size = minOf(width, height)
        setMeasuredDimension(size, size)

        diameter = size - strokeWidthPx
        val halfStroke = strokeWidthPx / 2f
        // The rect is inset by half the stroke so the stroke stays inside the bounds. With size
        // 100 and stroke 10, the rect spans 5 to 95 and diameter is 90.
        progressRect.set(halfStroke, halfStroke, diameter + halfStroke, diameter + halfStroke)
    }

    // =====================================================================================
    // 公共 API 方法
    // =====================================================================================
    
    /**
     * 设置为 VISIBLE 时 (即调用 setVisibility(View.VISIBLE) 时)，重置进度条并开始动画。
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // Every call with VISIBLE restarts the drain from full, even if the view was already
            // visible.
            manualClosure()
        } 
    }

    override fun performClick(): Boolean {
        // super.performClick runs any OnClickListener and sends the accessibility event before the
        // fill restarts.
        super.performClick()
        handleClickAction()
        return true
    }
}
