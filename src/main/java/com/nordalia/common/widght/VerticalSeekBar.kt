/*
 * Runs a stock horizontal SeekBar on swapped dimensions and rotates the drawing so its track runs
 * bottom to top. Touch handling is replaced: the y position is mapped to progress, and the stored
 * listener's start and stop callbacks are called directly.
 */
package com.nordalia.common.widght

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar turned upright: the minimum at the bottom, the maximum at the top.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Kept here because onTouchEvent calls the tracking callbacks itself.
     */
    private var listener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        listener = l
        super.setOnSeekBarChangeListener(l)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Super measured a horizontal bar against swapped specs; swapping its result back makes
        // the view tall.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        c.rotate(-90f)
        // After rotating by -90, super's x = 0 lands on the bottom edge (y = height) and x =
        // height lands at the top.
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Hands super the swapped size again after each change, including touch changes, which
        // also go through this setter.
        onSizeChanged(width, height, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false and leaves the event unconsumed; otherwise every event is
        // consumed.
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onStartTrackingTouch(this)
                updateProgress(event)
            }
            MotionEvent.ACTION_MOVE -> updateProgress(event)
            MotionEvent.ACTION_UP -> {
                updateProgress(event)
                listener?.onStopTrackingTouch(this)
            }
            MotionEvent.ACTION_CANCEL -> listener?.onStopTrackingTouch(this)
        }
        return true
    }

    private fun updateProgress(event: MotionEvent) {
        val available = height - paddingTop - paddingBottom
        if (available <= 0) return
        // Example: height 200 with padding 10 at top and bottom gives 180; a touch at y = 100
        // gives (200 - 10 - 100) / 180 = 0.5, so min 0 and max 100 give progress 50. Touches
        // beyond either end clamp to min or max.
        val fraction = ((height - paddingBottom - event.y) / available).coerceIn(0f, 1f)
        progress = min + ((max - min) * fraction).toInt()
    }
}
