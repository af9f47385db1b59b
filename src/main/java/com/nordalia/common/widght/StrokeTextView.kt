/*
 * Draws text with a solid outline under its normal fill when the stroke width is positive. onDraw
 * switches the view's own paint to the stroke settings, draws the text layout directly, restores
 * the paint, then lets the parent draw the fill on top.
 */
package com.nordalia.common.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nordalia.common.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val strokePaint: TextPaint

    private var strokeColor = 0
    private var strokeWidthValue = 0f

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, 0, 0)
        strokeColor =
            typedArray.getColor(R.styleable.StrokeTextView_strokeColor, currentTextColor)

        strokeWidthValue =
            typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 0f)
        typedArray.recycle()
        strokePaint = TextPaint()
    }

    public override fun onDraw(canvas: Canvas) {
        if (strokeWidthValue <= 0) {
            super.onDraw(canvas)
            return
        }

        // strokePaint only carries the stroke style, width and color, and only those three are
        // copied onto the view's paint.
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidthValue
        strokePaint.color = strokeColor
        val textLayout = layout
        if (textLayout != null) {
            val fillStyle = paint.style
            val fillWidth = paint.strokeWidth
            val fillColor = paint.color
            paint.style = strokePaint.style
            paint.strokeWidth = strokePaint.strokeWidth
            paint.color = strokePaint.color
            canvas.save()
            // Places the layout where the parent draws it: a baseline of 40 with a first-line
            // baseline of 30 shifts it down 10, and compoundPaddingLeft skips the left padding and
            // drawables.
            canvas.translate(
                compoundPaddingLeft.toFloat(),
                (baseline - textLayout.getLineBaseline(0)).toFloat()
            )
            textLayout.draw(canvas)
            canvas.restore()
            // Restored so the parent draws the normal fill.
            paint.style = fillStyle
            paint.strokeWidth = fillWidth
            paint.color = fillColor
        }

        super.onDraw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        strokePaint.set(paint)
    }
}
