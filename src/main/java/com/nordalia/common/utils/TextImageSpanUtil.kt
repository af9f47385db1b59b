/*
 * Builds a SpannableString from mixed text and image items. Text is joined, and each image
 * reserves one space character whose index is stored in the item's pos. Images are then loaded
 * through ImageLoadUtil, and each one is set as a CenterImageSpan over its space when its callback
 * runs. The string is returned at once without images. onResult runs after the image callbacks
 * have all arrived, or straight away when there are no images.
 */
package com.nordalia.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ImageSpan

object TextImageSpanUtil {


    fun createRichSpannableString(
        context: Context, items: List<ContentItem>, imageSize: Int = 20,
        onResult: ((result: SpannableString)->Unit)? =null
    ): SpannableString {
        // 存储纯文本内容
        val plainTextBuilder = StringBuilder()
        // 存储图片信息(URL和对应的CHAR位置)
        val imageItemList  = mutableListOf<ContentItem.Image>()

        // 第一次遍历: 收集所有文本内容和图片位置信息
        for (item in items) {
            when (item) {
                is ContentItem.Text -> {
                    plainTextBuilder.append(item.content)
                }
                is ContentItem.Image -> {
                    // 记录图片位置和URL
                    item.pos = plainTextBuilder.length
                    // pos is read before the placeholder is appended. For [Text("Hi"), Image,
                    // Text("!")] the text is "Hi !" and the image's pos is 2. The item is changed
                    // in place.
                    imageItemList .add(item)
                    // 在文本中添加空格占位符
                    plainTextBuilder.append(" ")
                }
            }
        }
        val spannableText = SpannableString(plainTextBuilder.toString())

        // 加载图片并设置Span
        var imageOrderPos = imageItemList.size
        // The counter holds the number of outstanding loads, so a list with no images reports its
        // result here at once.
        if (imageOrderPos == 0) onResult?.invoke(spannableText)
        imageItemList.forEach { imageItem ->
            ImageLoadUtil.loadForImageSpan(
                context, imageItem.url, imageSize, imageItem.circle,
            ) {
                // Each callback lowers the counter, and onResult runs only when it reaches zero.
                imageOrderPos --
                val imageSpan =  CenterImageSpan(it)
                // The span covers exactly the placeholder range [pos, pos+1).
                spannableText.setSpan(
                    imageSpan,
                    imageItem.pos!!,
                    imageItem.pos!! + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (imageOrderPos == 0) onResult?.invoke(spannableText)
            }
        }
        // The same instance gets its spans later, so holders of this return value see the images
        // appear.
        return spannableText // 图片加载完成前先返回该结果
    }

    class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            // The drawable is centred in the line box and then moved 5 px down. For example, top
            // 0, bottom 40 and bounds bottom 20 give 0+(40-20)/2+5=15.
            val transY = top + (bottom - top - drawable.bounds.bottom) / 2 + 5//调整微调
            // restoreToCount undoes the translate even if draw throws, so later drawing is not
            // shifted.
            val save = canvas.save()
            try {
                canvas.translate(x, transY.toFloat())
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    sealed class ContentItem {
        data class Text(val content: String) : ContentItem()
        /**
         * pos stays null until createRichSpannableString assigns it, so the !! calls rely on that
         * assignment happening first.
         */
        data class Image(
            val url: String?,
            val circle: Boolean,
            var pos: Int? = null
        ) : ContentItem()
    }

}
