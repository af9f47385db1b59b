/*
 * Draws one line of text straight onto the canvas, ellipsized to a fixed share of the view's width
 * and placed by horizontal and vertical bias values read from XML. The view sizes itself from one
 * measured side times an aspect ratio. The setters change state that draw and onMeasure read. A
 * background loaded by Glide is painted by super.draw beneath the text.
 */
package com.nordalia.common.widght

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordalia.common.R
import kotlin.math.floor

open class LabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet, 0) {

    private val mTextPaint = TextPaint()
    private var mDrawText: String = ""

    /**
     * 垂直居中方式
     */
    private var verticalBias: Float = 0.5f

    /**
     * 水平居中方式
     */
    private var horizontalBias: Float = 0.5f

    /**
     * 文字宽度所占父控件的比例
     */
    private var mTextWidthRatio: Float = 0.6f

    /**
     * 长宽比例
     */
    private var mSizeRatio: Float = 1f

    /**
     * true 代表高度
     * false 代表宽度
     */
    private var isHeight = false

    /**
     * 是否显示绘制区域
     */
    private var mShowDrawArea = false

    private val mTestPaint: Paint

    init {

        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.LabelView)
        mTextPaint.color = attr.getColor(
            R.styleable.LabelView_android_textColor,
            Color.WHITE
        )
        // getDimension returns pixels, so the 10f fallback is 10 px, not 10 sp.
        mTextPaint.textSize = attr.getDimension(
            R.styleable.LabelView_android_textSize,
            10f
        )
        setPaintTypeface(attr.getInt(R.styleable.LabelView_android_textStyle, 0))
        mDrawText = attr.getString(R.styleable.LabelView_android_text) ?: ""

        mTextWidthRatio =
            attr.getFloat(R.styleable.LabelView_labelTextWidthParent, mTextWidthRatio)
        // labelBaseOrientation defaults to 1, so unless the XML says otherwise the width is
        // derived from the height.
        isHeight = attr.getInt(R.styleable.LabelView_labelBaseOrientation, 1) == 1
        horizontalBias = attr.getFloat(R.styleable.LabelView_labelTextHorizontalBias, horizontalBias)
        verticalBias = attr.getFloat(R.styleable.LabelView_labelTextVerticalBias, verticalBias)
        mSizeRatio = attr.getFloat(R.styleable.LabelView_labelViewSizeRatio, mSizeRatio)
        mShowDrawArea = attr.getBoolean(R.styleable.LabelView_labelViewShowDrawArea, false)
        attr.recycle()

        mTextPaint.bgColor = Color.RED
        mTextPaint.linkColor = Color.BLUE
        mTextPaint.strokeCap = Paint.Cap.ROUND

        mTestPaint = Paint()
        mTestPaint.color = context.getColor(R.color.color_black_alpha50)
    }

    /**
     * Maps the android:textStyle value: 0 is normal, 1 bold and 2 italic. Any other value, such as
     * 3 for bold|italic, matches no branch and leaves the paint's typeface as it was.
     */
    private fun setPaintTypeface(style: Int) {
        when (style) {
            0 -> mTextPaint.typeface = Typeface.DEFAULT
            1 -> mTextPaint.typeface = Typeface.DEFAULT_BOLD
            2 -> mTextPaint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (mDrawText.isBlank()) return

        // The text slot is this share of the measured width. Longer text is cut with an ellipsis
        // at its end, so the drawn width never exceeds the slot.
        val area = measuredWidth * mTextWidthRatio
        val ellipsizeStr =
            TextUtils.ellipsize(mDrawText, mTextPaint, area, TextUtils.TruncateAt.END).toString()
        val strWidth = mTextPaint.measureText(ellipsizeStr)
        val centerX = measuredWidth * horizontalBias
        // Subtracting the font box's top (negative) and bottom centers the glyphs at bias 0.5:
        // height 100, top -30 and bottom 8 give baseline 61, so the box spans 31 to 69 around 50.
        val baseY = (measuredHeight - mTextPaint.fontMetricsInt.top - mTextPaint.fontMetricsInt.bottom) * verticalBias

        // This equals horizontalBias times (width minus slot), so bias 0 puts the slot flush left
        // and bias 1 flush right. Width 200 with ratio 0.6 gives a 120 slot starting at 40 for
        // bias 0.5. Text 80 wide then starts at 60, centered in the slot.
        val startDrawArea = centerX - area * horizontalBias
        val startDraw = (area - strWidth) / 2 + startDrawArea
        canvas.drawText(ellipsizeStr, startDraw, baseY, mTextPaint)
        // The rectangle is drawn after the text, so it is painted over it across the full height.
        if (mShowDrawArea) {
            canvas.drawRect(
                startDrawArea,
                0f,
                startDrawArea + area,
                measuredHeight.toFloat(),
                mTestPaint
            )
        }
    }

    /**
     * Only the sizes of the specs are used, and their modes are ignored. With isHeight set, height
     * 40 and ratio 2.5 give width floor(100.0) = 100. Otherwise the height comes from the width
     * the same way.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (isHeight) {
            setMeasuredDimension(floor(height * mSizeRatio).toInt(), height)
        } else {
            setMeasuredDimension(width, floor(width * mSizeRatio).toInt())
        }
    }

    /**
     * 设置背景
     */
    fun setLabelDrawable(skinInfo: String?) {
        // A null or blank URL is ignored, because this return leaves the whole method. When Glide
        // delivers the drawable it replaces the view's background, and onLoadCleared keeps the
        // current one.
        skinInfo?.let {
            if (skinInfo.isBlank()) return
            Glide.with(this).load(skinInfo)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        this@LabelView.background = resource
                        postInvalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
    }

    /**
     * The new ratio applies at the next measure pass, since postInvalidate only schedules a
     * redraw.
     */
    fun setSize(isHeight: Boolean, ratio: Float) {
        this.isHeight = isHeight
        this.mSizeRatio = ratio
        postInvalidate()
    }

    fun setText(@StringRes textRes: Int) {
        mDrawText = context.getString(textRes)
        postInvalidate()
    }

    fun setText(text: String) {
        mDrawText = text
        postInvalidate()
    }
}
