/*
 * Decodes one image resource at construction, shrunk to fit inside an mWidth by mHeight box
 * without enlarging it, and draws it centred in that box. The constructor runs init only for a
 * non-zero resource id. init fills pair, the centring offsets and the paint. draw, setAlpha and
 * setColorFilter do nothing while those are null. recycle frees the bitmap and clears that state;
 * only the constructor calls init, so the drawable stays blank afterwards.
 */
package com.nordalia.common.utils.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import com.nordalia.common.utils.LogTools
import java.lang.ref.WeakReference
import kotlin.math.min

class OnePicDrawable(
    private val mContext: Context,
    private val imageResId: Int,
    private val mWidth: Int,
    private val mHeight: Int
) : Drawable() {

    companion object {
        private const val TAG = "OnePicDrawable"
    }

    private val contextRef: WeakReference<Context> = WeakReference(mContext)
    /**
     * Holds the final bitmap and its full-size source rect. It is null until init succeeds and
     * again after recycle.
     */
    private var pair: Pair? = null
    private var mPaint: Paint? = null
    private var mSpaceX = 0
    private var mSpaceY = 0
    private var ratio = 0f
    private var isInitialized = false

    data class Pair(val bitmap: Bitmap, val rect: Rect)

    init {
        if (imageResId != 0) {
            init()
        }
    }

    private fun calcRect(bitmap: Bitmap): Rect {
        return Rect(0, 0, bitmap.width, bitmap.height)
    }

    // 计算采样大小
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Picks the largest power of two that keeps both halved sides at or above the request. For
        // a 4000x3000 source and a 500x400 box, the halves are 2000x1500. That passes at 1 and 2,
        // then fails at 4 because 375 < 400, so 4 is returned and a 1000x750 bitmap is decoded.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // 初始化
    private fun init() {
        if (isInitialized) return

        try {
            val context = contextRef.get() ?: return
            
            // 先只读取图片尺寸
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeResource(context.resources, imageResId, options)
            
            // 计算采样率
            options.inSampleSize = calculateInSampleSize(options, mWidth, mHeight)
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.RGB_565 // 使用更节省内存的配置
            
            val originalBitmap = BitmapFactory.decodeResource(context.resources, imageResId, options) ?: return

            // 计算缩放比例
            this.ratio = min(mWidth.toFloat() / originalBitmap.width, min(mHeight.toFloat() / originalBitmap.height, 1f))
            val newWidth = (originalBitmap.width * this.ratio).toInt()
            val newHeight = (originalBitmap.height * this.ratio).toInt()
            
            val resizedBitmap = if (this.ratio < 1f) {
                Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
            } else {
                originalBitmap
            }
            
            // The original is freed only when a separate scaled copy was made.
            if (resizedBitmap != originalBitmap) {
                originalBitmap.recycle()
            }
            
            pair = Pair(resizedBitmap, calcRect(resizedBitmap))
            // The example gives offsets 0 and (400-375)/2 = 12, which centres the bitmap.
            mSpaceX = (mWidth - resizedBitmap.width) / 2
            mSpaceY = (mHeight - resizedBitmap.height) / 2
            
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            isInitialized = true
            
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.d(TAG, LogTools.buildLog("Error initializing OnePicDrawable with resource ID: $imageResId e==$e"))
            }
        }
    }

    // 绘制
    override fun draw(canvas: Canvas) {
        val localPair = pair ?: return
        val paint = mPaint ?: return
        canvas.drawBitmap(
            localPair.bitmap,
            (mSpaceX + localPair.rect.left).toFloat(),
            (mSpaceY + localPair.rect.top).toFloat(),
            paint
        )
    }

    // 设置透明度
    override fun setAlpha(alpha: Int) {
        // Alpha or filter set before init succeeds is dropped and not applied later.
        mPaint?.let { it.alpha = alpha }
    }

    // 设置颜色过滤
    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint?.let { it.colorFilter = colorFilter }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Reports the box size, not the bitmap size.
     */
    override fun getIntrinsicWidth(): Int = mWidth

    override fun getIntrinsicHeight(): Int = mHeight

    // 回收资源
    fun recycle() {
        pair?.bitmap?.recycle()
        pair = null
        mPaint = null
        isInitialized = false
    }
}
