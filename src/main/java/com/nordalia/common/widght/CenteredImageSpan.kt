/*
 * Draws a drawable in place of its text, centered vertically on the font's ascent-to-descent box
 * rather than sitting on the baseline. Its width comes from the drawable's bounds, so those bounds
 * must be set before the span is laid out.
 */
package com.nordalia.common.widght

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class CenteredImageSpan(private val drawable: Drawable) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetrics = paint.fontMetricsInt
        // With baseline 100, ascent -40 and descent 10 the center is 85, so a drawable 30 high is
        // drawn from 70.
        val lineCenter = y + fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2
        val translateY = (lineCenter - drawable.bounds.height() / 2).toFloat()

        // restoreToCount in finally keeps the translation from reaching the text drawn after the
        // span.
        val saveCount = canvas.save()
        canvas.translate(x, translateY)
        try {
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so the line height comes from the text alone, and a tall drawable
        // can extend past the line.
        return drawable.bounds.right
    }
}
