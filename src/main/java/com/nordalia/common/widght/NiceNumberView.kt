/*
 * Shows a number as a horizontal row made of an icon (ivNice), a label (tvIdStr) and a number
 * text, inflated from CustomNiceNumberBinding into this LinearLayout. Styling comes from the
 * NiceNumber attributes at construction and can be changed later through setters. setText chooses
 * between two modes by uid: a positive uid shows the icon and hides the label, and any other uid
 * shows the label and hides the icon. setTextSize and setNiceTextSize only store their values, so
 * they must be called before setText to take effect.
 */
package com.nordalia.common.widght

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordalia.common.R
import com.nordalia.common.databinding.CustomNiceNumberBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.sp
import com.nordalia.common.ext.visible

class NiceNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mBinding: CustomNiceNumberBinding? = null
    /**
     * mBinding is non-null from init onward; reading binding before inflateInto has run would
     * throw.
     */
    private val binding get() = mBinding!!

    /**
     * textSize and niceTextSize hold pixel values after init; the initial numbers are only sp or
     * dp amounts used as attribute defaults.
     */
    private var textSize = 12f
    private var textColor = Color.BLACK
    private var iconSize = 20f
    private var niceTextSize = 14f

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        mBinding = CustomNiceNumberBinding.inflateInto(LayoutInflater.from(context), this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.NiceNumber, defStyleAttr, 0)
        ta.getDrawable(R.styleable.NiceNumber_nice_iconSrc)?.let {
            binding.ivNice.setImageDrawable(it)
        }

        // The attribute value is already in pixels, and the default is 20dp converted to pixels.
        // Width and height get the same value, so the icon is square.
        ta.getDimensionPixelSize(R.styleable.NiceNumber_nice_iconSize, iconSize.dp.toInt()).apply {
            binding.ivNice.layoutParams.width = this
            binding.ivNice.layoutParams.height = this
            binding.ivNice.requestLayout()
        }

        textSize = ta.getDimension(R.styleable.NiceNumber_nice_textSize, textSize.sp)

        textColor = ta.getColor(R.styleable.NiceNumber_nice_textColor, Color.BLACK)
        // A value of -1 means no nice size was given, and setText then falls back to textSize.
        niceTextSize = ta.getDimension(R.styleable.NiceNumber_nice_textNiceSize, -1f)

        ta.getDimension(R.styleable.NiceNumber_nice_instr_textSize, 10.sp).apply {
            binding.tvIdStr.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
        }
        ta.getColor(
            R.styleable.NiceNumber_nice_instr_textColor,
            context.getColor(R.color.white)
        ).apply {
            binding.tvIdStr.setTextColor(this)
        }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // after recycle.
        ta.recycle()
    }

    fun clearInsterPadding() {
        binding.tvIdStr.setPadding(0, 0, 0, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * size is in dp. The pixel value is stored and truncated to Int for the layout params; for
     * example, 20.5dp at density 2 gives 41px.
     */
    fun setIconSize(size: Float) {
        this.iconSize = size.dp
        binding.ivNice.layoutParams.width = iconSize.toInt()
        binding.ivNice.layoutParams.height = iconSize.toInt()
        binding.ivNice.requestLayout()
    }

    fun setImageResource(imgId: Int) {
        binding.ivNice.setImageResource(imgId)
    }

    /**
     * bgColor must be a color resource id rather than a color value, because it is resolved
     * through ContextCompat.getColor.
     */
    fun setInStrBackgroundTint(bgColor: Int) {
        val color = ContextCompat.getColor(context, bgColor)
        binding.tvIdStr.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setNiceTextSize(size: Float) {
        this.niceTextSize = size.sp
    }

    /**
     * An empty showNo skips setNiceNumber and the mode switch, so the earlier icon and label
     * visibility remain, but the number text is still cleared. The plain showNo is assigned after
     * setNiceNumber in either case.
     */
    fun setText(uid: Int?, showNo: String, everyShool: Boolean = false) {
        if (showNo.isNotEmpty()) {
            binding.numberText.setNiceNumber(uid, showNo)
            if (uid != null && uid > 0) {
                binding.ivNice.visible()
                binding.tvIdStr.gone()
                // Example: when the attribute is absent and setNiceTextSize was never called,
                // niceTextSize is -1, so textSize is used.
                binding.numberText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (niceTextSize > 0f) niceTextSize else textSize
                )
            } else {
                binding.ivNice.gone()
                binding.tvIdStr.visible()
                // Only this branch re-applies the stored textColor; the positive-uid branch leaves
                // the number's color as it was.
                binding.numberText.setTextColor(textColor)
                binding.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
        binding.numberText.text = showNo
        // When set, the label background is removed, its text becomes the id string followed by a
        // colon, and its padding is cleared.
        if (everyShool) {
            binding.tvIdStr.background = null
            binding.tvIdStr.text = "${ContextCompat.getString(context, R.string.id)}:"
            clearInsterPadding()
        }
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        binding.numberText.setTextColor(this.textColor)
    }

    fun setTextInstrColor(textColor: Int) {
        binding.tvIdStr.setTextColor(textColor)
    }

    /**
     * Unlike setTextSize and setNiceTextSize, this applies at once and treats the value as sp.
     */
    fun setTextInstrSize(textSize: Float) {
        binding.tvIdStr.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Stored in pixels and applied only by the next setText call.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize.sp
    }
}
