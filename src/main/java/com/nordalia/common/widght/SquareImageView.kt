/*
 * Measures a ShapeableImageView as a square whose side comes from the measure specs alone, not
 * from the image's own size.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        var w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)

        // 取正方形边长 (w: 宽, h: 高)
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            w = w.coerceAtMost(h)
        } else if (wMode == MeasureSpec.EXACTLY) {
            w = w
        } else if (hMode == MeasureSpec.EXACTLY) {
            w = h
        } else {
            w = w.coerceAtMost(h)
        }
        setMeasuredDimension(w, w)
    }
}
