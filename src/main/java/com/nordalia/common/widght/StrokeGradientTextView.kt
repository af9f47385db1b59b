/*
 * Draws text filled with a linear gradient and, when the stroke width is positive, outlined
 * beneath in a solid color. XML attributes set the colors, stroke and orientation once, at
 * construction, and the setters only change fields. The shader is rebuilt in onDraw while
 * shaderNeedsUpdate is true, which layout, text changes and updateView set, so setter changes show
 * only after one of those. Each frame calls the parent draw twice on the same paint: first as a
 * stroke, then as a gradient fill.
 */
package com.nordalia.common.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nordalia.common.R

class StrokeGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * The integer read from sg_orientation is matched to these ordinals, so reordering the entries
     * changes which XML value picks which direction.
     */
    enum class SGOrientation {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }
    private val strokePaint: TextPaint

    private var strokeColor = 0
    private var strokeWidthValue = 0f
    private var gradientStartColor = 0
    private var gradientEndColor = 0
    /**
     * Null means a two-stop gradient; it is set from XML only when the attribute is present.
     */
    private var gradientCenterColor: Int? = null
    private var gradientOrientation: SGOrientation = SGOrientation.LEFT_TO_RIGHT
    /**
     * onDraw clears this after one rebuild attempt, even when a zero size skipped the rebuild.
     */
    private var shaderNeedsUpdate = true

    init {
        strokePaint = TextPaint()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StrokeGradientTextView, 0, 0)

        // initializes stroke attributes
        strokeColor =
            typedArray.getColor(
                R.styleable.StrokeGradientTextView_sg_strokeColor,
                currentTextColor
            )
        strokeWidthValue =
            typedArray.getDimension(
                R.styleable.StrokeGradientTextView_sg_strokeWidth,
                0f
            )

        // initializes text gradient attributes
        gradientStartColor =
            typedArray.getColor(
                R.styleable.StrokeGradientTextView_sg_startColor,
                currentTextColor
            )
        gradientEndColor =
            typedArray.getColor(
                R.styleable.StrokeGradientTextView_sg_endColor,
                currentTextColor
            )
        if (typedArray.hasValue(R.styleable.StrokeGradientTextView_sg_centerColor)) {
            gradientCenterColor =
                typedArray.getColor(R.styleable.StrokeGradientTextView_sg_centerColor, 0)
        }
        val orientation: SGOrientation = SGOrientation.LEFT_TO_RIGHT
        // An out-of-range value, such as 7, falls back to LEFT_TO_RIGHT instead of throwing.
        val ordinal =
            typedArray.getInt(R.styleable.StrokeGradientTextView_sg_orientation, orientation.ordinal)
        gradientOrientation =
            if (ordinal >= 0 && ordinal < SGOrientation.entries.size) SGOrientation.entries[ordinal] else orientation

        typedArray.recycle()
    }

    private fun updateShader() {
        // Without a size the gradient would have zero length, so no shader is set.
        if (width == 0 || height == 0) {
            return
        }

        // With width 200, LEFT_TO_RIGHT runs from (0,0) to (200,0) and RIGHT_TO_LEFT from (200,0)
        // to (0,0); the vertical cases use height on y in the same way.
        val x0 = if (gradientOrientation == SGOrientation.RIGHT_TO_LEFT) width.toFloat() else 0f
        val y0 = if (gradientOrientation == SGOrientation.BOTTOM_TO_TOP) height.toFloat() else 0f
        val x1 = if (gradientOrientation == SGOrientation.LEFT_TO_RIGHT) width.toFloat() else 0f
        val y1 = if (gradientOrientation == SGOrientation.TOP_TO_BOTTOM) height.toFloat() else 0f

        val colors =
            gradientCenterColor?.let { intArrayOf(gradientStartColor, it, gradientEndColor) }
                ?: intArrayOf(gradientStartColor, gradientEndColor)
        val shader: Shader =
            LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)

        paint.shader = shader
    }

    public override fun onDraw(canvas: Canvas) {
        if (shaderNeedsUpdate) {
            updateShader()
            shaderNeedsUpdate = false
        }

        // Kept so the fill pass can restore the shader after the stroke pass clears it.
        val gradientShader = paint.shader

        // draws the stroke if needed
        if (strokeWidthValue > 0) {
            // The outline is solid strokeColor, so the shader is removed for this pass; the text
            // color stays strokeColor afterwards, and the fill pass relies on the shader drawn
            // over it.
            setTextColor(strokeColor)
            paint.shader = null
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthValue
            super.onDraw(canvas)
        }

        // Reset so the second parent draw fills the glyphs over the outline.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        paint.shader = gradientShader

        super.onDraw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // keeps a copy of the current paint properties and rebuilds the gradient for the new size
        strokePaint.set(paint)
        // A new size changes the gradient endpoints.
        shaderNeedsUpdate = true
    }

    public override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        shaderNeedsUpdate = true
    }

    fun setGradientColors(
        gradientStartColor: Int,
        gradientEndColor: Int,
        gradientCenterColor: Int? = null
    ) {
        this.gradientStartColor = gradientStartColor
        this.gradientEndColor = gradientEndColor
        this.gradientCenterColor = gradientCenterColor
    }

    fun setGradientOrientation(
        orientation: SGOrientation
    ) {
        this.gradientOrientation = orientation
    }

    fun setStroke(strokeWidthValue: Float, strokeColor: Int) {
        this.strokeWidthValue = strokeWidthValue
        this.strokeColor = strokeColor
    }

    fun updateView() {
        shaderNeedsUpdate = true
        invalidate()
    }
}
