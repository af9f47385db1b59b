/*
 * Loads remote images into an ImageFilterView through Glide and, when a border width is set,
 * strokes a circular border over the drawn image. The constructor reads the border color, border
 * width and placeholder resources from XML attributes. onMeasure caches half the smaller measured
 * side, which onDraw then uses as both the circle's center and its outer radius. setImageUrl
 * filters out sentinel and repeated URLs before building a Glide request that applyParams shapes
 * from the current scaleType.
 */
package com.nordalia.common.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.nordalia.common.R
import kotlin.math.min
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.integration.webp.decoder.WebpDrawable

class LoadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageFilterView(context, attrs, 0) {

    private var mBlur = 1.0f
    /**
     * Stroke style with round caps; init replaces the width with the borderWidth attribute, so a
     * zero width means no border is drawn.
     */
    private val mBorderPaint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 0.0f
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private var mBorderColor = 0
    private var mBorderWidth = 0.0f
    private var mImageUrl = ""

    @DrawableRes
    private var mPlaceholder = 0

    @DrawableRes
    private var mErrorPlaceholder = 0

    /**
     * Half of the smaller measured side, e.g. 120×80 px gives 40f; it serves as both center
     * coordinates and the outer border radius.
     */
    private var mCenterX = 0.0f

    init {
        // When attributes are absent the defaults are a white border, zero width, and resource id
        // 0 for both placeholders.
        context.obtainStyledAttributes(
            attrs, R.styleable.LoadImageView
        ).also {
            mBorderColor = it.getColor(
                R.styleable.LoadImageView_borderColor, Color.WHITE
            )
            mBorderPaint.color = mBorderColor
            mBorderWidth =
                it.getDimension(R.styleable.LoadImageView_borderWidth, 0.0f)
            mBorderPaint.strokeWidth = mBorderWidth
            mPlaceholder = it.getResourceId(R.styleable.LoadImageView_placeholder, 0)
            mErrorPlaceholder =
                it.getResourceId(R.styleable.LoadImageView_errorPlaceholder, 0)
        }.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border is skipped when its width is zero or no drawable is set; the radius is inset
        // by half the stroke, e.g. mCenterX 40 and width 4 give radius 38, so the stroke spans 36
        // to 40 and stays inside the view.
        if (mBorderPaint.strokeWidth > 0.0f && drawable != null) {
            /**
             * 绘制圆形边框
             */
            canvas.drawCircle(
                mCenterX,
                mCenterX,
                mCenterX - mBorderWidth / 2,
                mBorderPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mCenterX = min(
            View.MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        ).toFloat() / 2f
    }

    @CheckResult
    private fun applyParams(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Maps scaleType to a Glide downsampling transform; any type other than CENTER_CROP or
        // FIT_CENTER falls back to center-inside.
        val requestOptions = when (scaleType) {
            ScaleType.CENTER_CROP -> RequestOptions.centerCropTransform()
            ScaleType.FIT_CENTER -> RequestOptions.fitCenterTransform()
            else -> RequestOptions.centerInsideTransform()
        }
        // For URLs ending in .webp in any letter case, this adds a center-crop transformation for
        // animated WebpDrawable results and returns without attaching error or placeholder
        // resources.
        if (mImageUrl.endsWith(".webp", true)) {
            return requestBuilder.apply(
                requestOptions.transform(
                    WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop())
                )
            )
        }

        return requestBuilder.apply(requestOptions).error(
            mErrorPlaceholder
        ).placeholder(mPlaceholder)
    }

    fun setImageUrl(url: String?) {
        // "NO_LOAD" leaves both the current image and the cached URL untouched.
        if (url == "NO_LOAD") {
            return
        }

        // "PLACEHOLDER" shows the placeholder resource directly and clears the cached URL, so a
        // later real URL loads again.
        if ("PLACEHOLDER" == url) {
            mImageUrl = ""
            super.setImageResource(mPlaceholder)
            return
        }

        // Null or blank clears the image with resource id 0 and resets mImageUrl.
        if (url.isNullOrBlank()) {
            mImageUrl = ""
            super.setImageResource(0)
            return
        }

        // A URL equal to the last request is ignored to avoid a repeat load; the cache is reset
        // only by the placeholder and blank branches.
        if (mImageUrl == url) {
            return
        }
        mImageUrl = url

        // The request is tied to the context's lifecycle, and into(this) replaces any earlier
        // Glide request on this view.
        val rb = Glide.with(context).load(
            url
        )
        applyParams(rb).into(this)
    }

    fun setBlur(blur: Float) {
        mBlur = blur
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
    }
}
