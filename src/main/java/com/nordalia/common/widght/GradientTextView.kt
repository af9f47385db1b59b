/*
 * Paints a text view's glyphs with a linear gradient spanning the view's bounds instead of a flat
 * colour. Colours and direction come from styled attributes at construction, or from the two
 * setters. Each setter call, and any size or text change, only sets shaderNeedsUpdate. onDraw then
 * rebuilds the shader lazily before handing drawing to the superclass. When no colour attributes
 * are given, both ends take the text colour current at construction, so the gradient looks flat.
 */
package com.nordalia.common.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nordalia.common.R

/**
 * TextView with Gradient Color.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var startColor: Int = currentTextColor
    private var endColor: Int = currentTextColor
    /**
     * Null means a two-stop gradient; a value adds a third stop.
     */
    private var centerColor: Int? = null
    private var orientation: GOrientation = GOrientation.LEFT_TO_RIGHT

    /**
     * Starts true so the first draw builds a shader.
     */
    private var shaderNeedsUpdate = true

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.GradientTextView,
                0,
                0
            )

            startColor = a.getColor(
                R.styleable.GradientTextView_gt_startColor,
                currentTextColor
            )
            endColor = a.getColor(
                R.styleable.GradientTextView_gt_endColor,
                currentTextColor
            )
            // hasValue is needed because every int is a valid colour, so no default could mark the
            // attribute as absent.
            if (a.hasValue(R.styleable.GradientTextView_gt_centerColor)) {
                centerColor = a.getColor(
                    R.styleable.GradientTextView_gt_centerColor,
                    0
                )
            }
            // The attribute is read as an enum ordinal and mapped through entries. Its integer
            // values must therefore follow the declaration order 0..3; any other index throws
            // IndexOutOfBoundsException.
            val orientIndex = a.getInt(
                R.styleable.GradientTextView_gt_orientation,
                orientation.ordinal
            )
            orientation = GOrientation.entries[orientIndex]

            a.recycle()
        }
    }

    /**
     * 按当前方向和颜色重建画笔的线性渐变。
     */
    private fun updateShader() {
        val w = width
        val h = height

        // 避免宽高 0 时设置 shader
        if (w == 0 || h == 0) return

        // Each orientation sets exactly one axis. On a 200x50 view: left-to-right is
        // (0,0)->(200,0), right-to-left is (200,0)->(0,0), top-to-bottom is (0,0)->(0,50),
        // bottom-to-top is (0,50)->(0,0).
        val x0 = if (orientation == GOrientation.RIGHT_TO_LEFT) w.toFloat() else 0f
        val y0 = if (orientation == GOrientation.BOTTOM_TO_TOP) h.toFloat() else 0f

        val x1 = if (orientation == GOrientation.LEFT_TO_RIGHT) w.toFloat() else 0f
        val y1 = if (orientation == GOrientation.TOP_TO_BOTTOM) h.toFloat() else 0f

        // Positions are passed as null, so the stops are spaced evenly and a centre colour lands
        // at the midpoint.
        val colors = centerColor?.let {
            intArrayOf(startColor, it, endColor)
        } ?: intArrayOf(startColor, endColor)

        // CLAMP extends the end colours beyond the endpoints. The shader is set on the text paint
        // itself, so all text drawn with it uses the gradient.
        paint.shader = LinearGradient(
            x0, y0, x1, y1,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * @param canvas 绘制画布。
     */
    override fun onDraw(canvas: Canvas) {
        // The flag is cleared even when updateShader returns early for a zero size; onSizeChanged
        // sets it again once a real size arrives.
        if (shaderNeedsUpdate) {
            updateShader()
            shaderNeedsUpdate = false
        }
        super.onDraw(canvas)
    }

    /**
     * @param w 当前宽度。
     * @param h 当前高度。
     * @param oldw 变化前宽度。
     * @param oldh 变化前高度。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient endpoints are pixel coordinates taken from the view size, so a resize needs
        // a new shader.
        shaderNeedsUpdate = true
    }

    /**
     * @param text 变化后的文本内容。
     * @param start 变化起始位置。
     * @param lengthBefore 变化前长度。
     * @param lengthAfter 变化后长度。
     */
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        shaderNeedsUpdate = true
    }

    /**
     * 设置渐变 start/center/end 颜色。
     *
     * @param startColor 渐变起始颜色。
     * @param endColor 渐变结束颜色。
     * @param centerColor 渐变中间颜色，可为空。
     */
    fun setGradientColors(startColor: Int, endColor: Int, centerColor: Int? = null) {
        this.startColor = startColor
        this.endColor = endColor
        this.centerColor = centerColor
        shaderNeedsUpdate = true
        // Triggers onDraw, where the flagged shader is rebuilt.
        invalidate()
    }

    /**
     * 设置渐变方向。
     *
     * @param orientation 渐变方向枚举。
     */
    fun setGradientOrientation(orientation: GOrientation) {
        this.orientation = orientation
        shaderNeedsUpdate = true
        invalidate()
    }

    /**
     * Gradient orientation enum
     * <p>
     * LEFT_TO_RIGHT 从左到右渐变
     * RIGHT_TO_LEFT 从右到左渐变
     * TOP_TO_BOTTOM 从上到下渐变
     * BOTTOM_TO_TOP 从下到上渐变
     */
    enum class GOrientation {
        /**
         * Declaration order matters because the styled attribute is mapped by ordinal.
         */
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }
}
