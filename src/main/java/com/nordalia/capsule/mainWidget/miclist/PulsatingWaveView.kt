/*
 * Draws expanding, fading white rings only while a ValueAnimator is current. startPulse restarts
 * the sweep. stopPulse, or the animator's own end, clears it, and onDraw then draws nothing.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * Speaking ripple around a mic seat. Each startPulse (one per volume report) plays the rings
 * again from the start; they fade out by themselves when no new report comes.
 */
class PulsatingWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Rings are offset from each other by a third of the cycle.
     */
    private val waveCount = 3

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = PulsatingWaveViewKt.dpV2px(2).toFloat()
        color = Color.WHITE
    }

    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun startPulse() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            // One repeat runs the 0-to-1 sweep twice, 2400 ms per call.
            repeatCount = 1
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the current animator clears the field, so an end callback from a
                    // superseded or stopped animator does nothing.
                    if (animator === animation) {
                        animator = null
                        invalidate()
                    }
                }
            })
            start()
        }
    }

    fun stopPulse() {
        val running = animator
        // Cleared before cancel so that the identity check in the end listener fails.
        animator = null
        running?.cancel()
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        val cx = width / 2f
        val cy = height / 2f
        // Stroke width is subtracted so the outer ring fits; a 100×60 px view with a 4 px stroke
        // gives 26, and minRadius 15.6.
        val maxRadius = min(cx, cy) - paint.strokeWidth
        if (maxRadius <= 0f) return
        val minRadius = maxRadius * 0.6f
        for (i in 0 until waveCount) {
            // At progress 0.5, ring 2 gets fraction ≈0.17, so alpha 212 and radius ≈17.3; at 1 it
            // wraps back to the smallest, opaque ring.
            val fraction = (progress + i.toFloat() / waveCount) % 1f
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * fraction, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Keeps the animator from invalidating a detached view.
        stopPulse()
        super.onDetachedFromWindow()
    }
}
