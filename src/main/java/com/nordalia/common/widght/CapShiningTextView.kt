/*
 * Draws single-line text with a color gradient that slides sideways, with the colors chosen by an
 * svip or vip level. handlerShimmer decides which level applies, and the private setters record it
 * so that at most one of currentVipLevel and currentSvipLevel is non-null after a change.
 * applyState turns that level into a resource color array, installs a LinearGradient as big as the
 * view as the paint shader and starts an endless animator. Each animation frame stores an offset
 * in translateX and invalidates, and onDraw shifts the gradient by it before the text is drawn.
 * Attach, detach and size changes re-run or stop this, because the gradient needs a real width.
 */
package com.nordalia.common.widght

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.nordalia.common.R

open class CapShiningTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientMatrix = Matrix()
    private var linearGradient: LinearGradient? = null
    private var animator: ValueAnimator? = null
    private var translateX = 0f

    private var currentVipLevel: Int? = null
    private var currentSvipLevel: Int? = null

    init {
        maxLines = 1
    }

    /**
     * svip wins only above 1: for example (vip 3, svip 1) takes the vip path with level 3, while
     * (null, 2) uses the svip colors for level 2; a null svip counts as 0.
     */
    fun handlerShimmer(vipLevel: Int?, svipLevel: Int?) {
        if ((svipLevel ?: 0) > 1) {
            setSvipShimmer(svipLevel)
        } else {
            setVipShimmer(vipLevel)
        }
    }

    /**
     * 设置 VIP 流光效果
     */
    private fun setVipShimmer(level: Int?) {
        // Repeat calls with the same vip level are skipped only while no svip level is recorded,
        // so switching from svip back to vip always reapplies.
        if (currentVipLevel == level && currentSvipLevel == null) {
            return
        }
        currentVipLevel = level
        currentSvipLevel = null
        applyState()

    }

    /**
     * 设置 SVIP 流光效果
     */
    private fun setSvipShimmer(level: Int?) {
        if (currentSvipLevel == level) {
            return
        }
        currentSvipLevel = level
        currentVipLevel = null
        applyState()
    }

    private fun applyState(){
        // svip levels outside 2 to 5 and vip levels outside 1 to 6 give null, which clears the
        // effect.
        val colorArray = when {
            (currentSvipLevel ?: 0) > 0 -> {
                when (currentSvipLevel) {
                    2 -> context.resources.getIntArray(R.array.svip_name_level_colors_2)
                    3 -> context.resources.getIntArray(R.array.svip_name_level_colors_3)
                    4 -> context.resources.getIntArray(R.array.svip_name_level_colors_4)
                    5 -> context.resources.getIntArray(R.array.svip_name_level_colors_5)
                    else -> null
                }
            }

            (currentVipLevel ?: 0) > 0 -> {
                when (currentVipLevel) {
                    1 -> context.resources.getIntArray(R.array.vip_name_level_colors_1)
                    2 -> context.resources.getIntArray(R.array.vip_name_level_colors_2)
                    3 -> context.resources.getIntArray(R.array.vip_name_level_colors_3)
                    4 -> context.resources.getIntArray(R.array.vip_name_level_colors_4)
                    5 -> context.resources.getIntArray(R.array.vip_name_level_colors_5)
                    6 -> context.resources.getIntArray(R.array.vip_name_level_colors_6)
                    else -> null
                }
            }

            else -> null
        }

        if (colorArray == null) {
            clearEffects()
            return
        }
        // Before layout the width is 0 and nothing is built; onSizeChanged and onAttachedToWindow
        // call applyState again later.
        if (width > 0) {
            createGradient(width, colorArray)
            if (isAttachedToWindow) {
                startShining()
            }
        }
    }

    /**
     * 停止流光效果
     */
    private fun clearEffects() {
        stopShining()
        // The view is redrawn only when a shader was actually installed.
        if (paint.shader != null) {
            paint.shader = null
            invalidate()
        }
        linearGradient = null
    }

    private fun createGradient(width: Int, colors: IntArray) {
        // The gradient covers x from 0 to width with its colors evenly spaced; CLAMP repeats the
        // edge colors on the part left uncovered while it is shifted.
        linearGradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
    }


    private fun startShining() {
        // A running sweep is kept, so repeated applyState calls don't restart it.
        if (animator?.isRunning == true) return
        stopShining()

        // On a 200 px view the offset runs from -200 to 200 in 2 s, so the gradient moves 0.2 px
        // per ms and then jumps back to -200.
        animator = ValueAnimator.ofFloat(-width.toFloat(), width.toFloat()).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener {
                translateX = it.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    fun stopShining() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // applyState in onAttachedToWindow starts it again.
        stopShining()
    }

    override fun onDraw(canvas: Canvas) {
        linearGradient?.apply {
            gradientMatrix.setTranslate(translateX, 0f)
            setLocalMatrix(gradientMatrix)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if ((currentSvipLevel ?: 0) > 0 || (currentVipLevel ?: 0) > 0) {
            // The running animator's range was built from the old width; stopping it makes
            // startShining build a new one.
            if (w != oldw) stopShining()
            applyState()
        }
    }
}
