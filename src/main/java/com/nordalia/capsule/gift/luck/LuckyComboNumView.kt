/*
 * Draws a number as an "x" image followed by one image per digit, starting from the padded leading
 * edge and mirrored for RTL. The images are looked up by resource name at construction, and each
 * glyph is drawn in a fixed 16×20 dp box with 1 dp gaps. setComboNumber stores the value and
 * triggers a new measure and redraw. onMeasure and onDraw both produce nothing when the value is
 * not positive or the x image is missing.
 */
package com.nordalia.capsule.gift.luck

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nordalia.common.ext.getDp

class LuckyComboNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var currentComboValue: Int = 0
    /**
     * Maps each digit character to its image. A digit whose resource is not found has no entry and
     * is skipped when drawing.
     */
    private val digitDrawables: MutableMap<Char, Drawable?> = mutableMapOf()
    private var xDrawable: Drawable? = null
    private val spacing = 1.getDp()
    /**
     * The size stays 0 when the x image is missing; measure and draw bail out in that case anyway.
     */
    private var digitWidth = 0 // 用于存储数字宽度
    private var digitHeight = 0

    init {
        loadDigitDrawables()
        // 确保在 loadDigitDrawables 调用后再获取尺寸
        if (xDrawable != null) {
            digitWidth = 16.getDp()
            digitHeight = 20.getDp()
        }
    }

    /**
     * Builds names such as ic_lucky_combo_num_7 and looks them up among mipmap resources.
     * getIdentifier returns 0 when a name is not found, so that image is left unset.
     */
    private fun loadDigitDrawables() {
        "x0123456789".forEach { char ->
            val resourceName = "ic_lucky_combo_num_${char.lowercaseChar()}"
            val resId =
                context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
            if (resId != 0) {
                val drawable = ContextCompat.getDrawable(context, resId)
                if (char == 'x') xDrawable = drawable else digitDrawables[char] = drawable
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentComboValue <= 0 || xDrawable == null) return // 如果没有值或'x'图片加载失败，则不绘制

        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        var currentX: Float
        val yOffset = paddingTop.toFloat()

        val numberString = currentComboValue.toString()


        // Drawing starts inside the padding on the leading side and moves toward the trailing
        // side.
        if (isRtl) {
            currentX = (width - paddingRight).toFloat() // 从右侧开始
        } else {
            currentX = paddingLeft.toFloat() // 从左侧开始
        }

        // 绘制 'x'
        xDrawable?.let {
            val xDrawableWidth = digitWidth
            val xDrawableHeight = digitHeight

            if (isRtl) {
                it.setBounds(
                    (currentX - xDrawableWidth).toInt(),
                    yOffset.toInt(),
                    currentX.toInt(),
                    (yOffset + xDrawableHeight).toInt()
                )
                currentX -= xDrawableWidth
            } else {
                it.setBounds(
                    currentX.toInt(),
                    yOffset.toInt(),
                    (currentX + xDrawableWidth).toInt(),
                    (yOffset + xDrawableHeight).toInt()
                )
                currentX += xDrawableWidth
            }
            it.draw(canvas)
            // The gap is added in the drawing direction: +1 dp in LTR and -1 dp in RTL.
            currentX += if (isRtl) -spacing else spacing // 'x'之后的间距
        }

        // 绘制数字
        (if (isRtl) numberString.reversed() else numberString).forEach { digitChar ->
            digitDrawables[digitChar]?.let {
                val digitW = digitWidth
                val digitH = digitHeight

                if (isRtl) {
                    it.setBounds(
                        (currentX - digitW).toInt(),
                        yOffset.toInt(),
                        currentX.toInt(),
                        (yOffset + digitH).toInt()
                    )
                    currentX -= digitW
                } else {
                    it.setBounds(
                        currentX.toInt(),
                        yOffset.toInt(),
                        (currentX + digitW).toInt(),
                        (yOffset + digitH).toInt()
                    )
                    currentX += digitW
                }
                it.draw(canvas) // 绘制数字
                currentX += if (isRtl) -spacing else spacing // 每个数字之间的间距
            }
        }
    }

    /**
     * Width is the x box plus one box per digit plus 5 dp. For 123 that is 16 + 3×16 + 5 = 69 dp
     * before padding. The 5 dp matches the 1 dp gaps after the x and four digits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (currentComboValue <= 0 || xDrawable == null) {
            setMeasuredDimension(0, 0) // View 不可见时，尺寸为0
            return
        }

        val numberString = currentComboValue.toString()
        // 'x' 的宽度 + 数字总宽度 + 额外间距
        val calculatedWidth = digitWidth + numberString.length * digitWidth + 5.getDp()
        val calculatedHeight = digitHeight

        setMeasuredDimension(
            resolveSize(calculatedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(calculatedHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Only a changed value does work. requestLayout is needed because the width depends on the
     * digit count.
     */
    fun setComboNumber(number: Int) {
        if (currentComboValue != number) {
            currentComboValue = number
            requestLayout() // 因为宽度可能变化
            invalidate()   // 因为内容变化
        }
    }
}
