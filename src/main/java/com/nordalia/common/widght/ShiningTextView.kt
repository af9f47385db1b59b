/*
 * Paints text with a horizontal gradient shader that a looping animator slides across the view,
 * with colors chosen from whichever level was last set. Each setter stores one level, nulls the
 * other two and calls applyState, which resolves a color array, builds the gradient at the current
 * width and starts the animator if the view is attached. Each animator tick stores an offset and
 * invalidates; onDraw turns that offset into the shader's local matrix. Attaching reapplies the
 * state, detaching stops the animator, and a size change rebuilds the gradient.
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

/**
 * A single-line text view that paints an animated gradient over its text.
 * The gradient colors depend on, in order of priority:
 * - nice number level (ERBAN_NO levels 1-5)
 * - SVIP level (2-5)
 * - VIP level (1-6)
 *
 * If no matching level is set, no effect is drawn.
 *
 * Usage:
 * 1. Call setNiceNumber() to set the nice number (ERBAN_NO) level and text
 * 2. Call handlerShimmer(vipLevel, svipLevel) to set VIP/SVIP effects
 */
open class ShiningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientMatrix = Matrix()
    private var linearGradient: LinearGradient? = null
    private var animator: ValueAnimator? = null
    /**
     * Gradient offset in pixels, written by the animator and read in onDraw; it runs from -width
     * to width.
     */
    private var translateX = 0f

    private var currentVipLevel: Int? = null
    private var currentSvipLevel: Int? = null
    private var currentErbanNoLevel: Int? = null

    init {
        maxLines = 1
    }

    fun handlerShimmer(vipLevel: Int?, svipLevel: Int?) {
        // An svipLevel of 2 or more wins; 1, 0 or null fall through to VIP, e.g. vip 3 with svip 1
        // shows VIP level 3.
        if ((svipLevel ?: 0) > 1) {
            setSvipShimmer(svipLevel)
        } else {
            setVipShimmer(vipLevel)
        }
    }


    fun setNiceNumber(erbanNoLevel: Int?, showNo: String) {
        // Skips work when the level and the shown text are both unchanged, so repeated binds don't
        // rebuild the gradient.
        if (currentErbanNoLevel == erbanNoLevel && text.toString() == showNo) return
        text = showNo
        currentErbanNoLevel = erbanNoLevel
        // Nice number has priority, reset VIP/SVIP
        currentVipLevel = null
        currentSvipLevel = null
        applyState()
    }

    private fun setVipShimmer(vipLevel: Int?) {
        // An active SVIP level forces a reapply even when vipLevel matches the stored VIP level.
        if (currentVipLevel == vipLevel && currentSvipLevel == null) return
        currentVipLevel = vipLevel
        // Reset nice number and SVIP
        currentErbanNoLevel = null
        currentSvipLevel = null
        applyState()
    }

    private fun setSvipShimmer(svipLevel: Int?) {
        if (currentSvipLevel == svipLevel) return
        currentSvipLevel = svipLevel
        // Reset nice number and VIP
        currentVipLevel = null
        currentErbanNoLevel = null
        applyState()
    }


    fun stopShining() {
        // Cancelling leaves the shader and the last offset in place, so the gradient stays drawn,
        // frozen where it stopped.
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShining()
    }

    override fun onDraw(canvas: Canvas) {
        linearGradient?.let {
            // Moving the local matrix shifts the gradient without rebuilding it; with CLAMP,
            // pixels past either end take that end's color.
            gradientMatrix.setTranslate(translateX, 0f)
            it.setLocalMatrix(gradientMatrix)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reapply effects when size changes
        if ((currentSvipLevel ?: 0) > 0 || (currentVipLevel ?: 0) > 0 || (currentErbanNoLevel
                ?: 0) > 0) {
            applyState()
        }
    }

    private fun applyState() {
        // priority: Nice number > SVIP > VIP > None
        val colors = resolveColors()
        if (colors == null) {
            clearEffects()
            return
        }
        // At zero width, e.g. before the first layout, nothing is built; onSizeChanged calls
        // applyState again once a width exists.
        if (width > 0) {
            createGradient(width, colors)
            // A detached view keeps the gradient but doesn't animate; onAttachedToWindow starts it
            // later.
            if (isAttachedToWindow) startShining()
        }
    }

    private fun clearEffects() {
        stopShining()
        if (paint.shader != null) {
            paint.shader = null
            invalidate()
        }
        linearGradient = null
    }

    private fun resolveColors(): IntArray? {
        // 1. Nice number
        val ns = currentErbanNoLevel

        if (ns != null && ns > 0) {
            // Nice number levels map in reverse, e.g. level 1 uses nice_number_colors_5; a
            // positive level above 5 returns null without trying SVIP or VIP.
            return when (ns) {
                1 -> context.resources.getIntArray(R.array.nice_number_colors_5)
                2 -> context.resources.getIntArray(R.array.nice_number_colors_4)
                3 -> context.resources.getIntArray(R.array.nice_number_colors_3)
                4 -> context.resources.getIntArray(R.array.nice_number_colors_2)
                5 -> context.resources.getIntArray(R.array.nice_number_colors_1)
                else -> null
            }
        }

        // 2. SVIP (Highest priority in remaining animated levels)
        val ss = currentSvipLevel
        if ((ss ?: 0) > 0) {
            // SVIP level 1 has no array here, which is why handlerShimmer routes svipLevel 1 to
            // the VIP path.
            return when (ss) {
                2 -> context.resources.getIntArray(R.array.svip_name_level_colors_2)
                3 -> context.resources.getIntArray(R.array.svip_name_level_colors_3)
                4 -> context.resources.getIntArray(R.array.svip_name_level_colors_4)
                5 -> context.resources.getIntArray(R.array.svip_name_level_colors_5)
                else -> null
            }
        }

        // 3. VIP
        val vl = currentVipLevel
        if ((vl ?: 0) > 0) {
            return when (vl) {
                1 -> context.resources.getIntArray(R.array.vip_name_level_colors_1)
                2 -> context.resources.getIntArray(R.array.vip_name_level_colors_2)
                3 -> context.resources.getIntArray(R.array.vip_name_level_colors_3)
                4 -> context.resources.getIntArray(R.array.vip_name_level_colors_4)
                5 -> context.resources.getIntArray(R.array.vip_name_level_colors_5)
                6 -> context.resources.getIntArray(R.array.vip_name_level_colors_6)
                else -> null
            }
        }

        // 4. Default
        return null
    }

    private fun createGradient(w: Int, colors: IntArray) {
        // The colors are evenly spaced from x=0 to the view width because the positions argument
        // is null.
        linearGradient = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
    }


    private fun startShining() {
        // An animation already running is kept with its range set to the current width, so
        // repeated applyState calls don't restart the sweep.
        if (animator?.isRunning == true) {
            animator?.setFloatValues(-width.toFloat(), width.toFloat())
            return
        }
        stopShining()

        // At -width the whole gradient sits left of the text, which shows its last color; at
        // +width it sits right, showing its first color; the linear 2000 ms sweep then restarts.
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

}
