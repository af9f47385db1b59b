/*
 * Wraps Glide for View-based loading and Coil for Compose, with ic_default_avatar as the standard
 * fallback image. load, loadCircle and loadRound load into an ImageView with a placeholder, an
 * error image and disk strategy ALL. loadIntoTarget and loadBitmap hand results to callbacks
 * through a CustomTarget, and loadForImageSpan sizes those drawables for spans. preload, clear and
 * the cache helpers work on Glide's request manager or its global instance.
 */
package com.nordalia.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordalia.common.R

object ImageLoadUtil {

    /**
     * 通用的图片加载
     * 支持 URL、File、资源ID
     */
    fun load(
        context: Context,
        model: Any?,
        imageView: ImageView,
        placeholder: Drawable? = null,
        error: Drawable? = fetchErrorDrawable(context),
        overrideWidth: Int? = null,
        overrideHeight: Int? = null,
        disableFallback: Boolean? = false
    ) {
        // The error drawable is attached only when disableFallback is null or false, so passing
        // true leaves a failed load with no error image. A size override applies only when both
        // width and height are given.
        val request = Glide.with(context).load(model)

        // 加载占位图
        placeholder?.let{ request.placeholder(it) }

        // 加载错误图
        error?.takeIf { disableFallback == null || disableFallback == false  }?.let { request.error(it) }

        // 加载尺寸
        if (overrideWidth != null && overrideHeight != null) {
            request.override(overrideWidth, overrideHeight)
        }

        // 缓存策略
        request
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Bounds are set to a sizePx square because an ImageSpan measures its drawable by its bounds.
     * On failure, the default avatar gets the same bounds, and onLoaded is skipped if that
     * drawable is null. A cleared load is not reported.
     */
    fun loadForImageSpan(
        context: Context,
        model: Any?,
        sizePx: Int,
        circleCrop: Boolean = false,
        onLoaded: ((Drawable) -> Unit),
    ) {
        return loadIntoTarget(
            context = context,
            model = model,
            width = sizePx,
            height = sizePx,
            circleCrop = circleCrop,
            onSuccess = {
                it.setBounds(0, 0, sizePx, sizePx)
                onLoaded(it)
            },
            onError = { fallback ->
                fallback?.let {
                    it.setBounds(0, 0, sizePx, sizePx)
                    onLoaded(it)
                }
            }
        )
    }

    fun loadIntoTarget(
        context: Context,
        model: Any?,
        width: Int,
        height: Int,
        circleCrop: Boolean = false,
        onSuccess: ((Drawable) -> Unit)? = null,
        onError: ((Drawable?) -> Unit)? = null,
        onCleared: (() -> Unit)? = null,
    ) {
        // A null model never reaches Glide. onError gets the default avatar at once, on the
        // caller's thread.
        if (model == null) {
            onError?.invoke(fetchErrorDrawable(context))
            return
        }
        val builder = Glide.with(context)
            .load(model)
            .override(width, height)
        if (circleCrop) {
            builder.transform(CircleCrop())
        }
        builder
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    onSuccess?.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    onCleared?.invoke()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The errorDrawable that Glide supplies is ignored, and callers always get the
                    // default avatar, which can be null.
                    onError?.invoke(fetchErrorDrawable(context))
                }
            })
    }

    /**
     * 清除图片资源
     */
    fun clear(context: Context?, view: ImageView) {
        // 检查 context 是否有效
        if (context == null) {
            // Skipping a null context or a finishing or destroyed Activity avoids Glide.with,
            // which rejects a destroyed Activity.
            return
        }
        
        // 如果是 Activity，检查是否已销毁
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        
        Glide.with(context).clear(view)
    }

    /**
     * 预加载图片到缓存
     */
    fun preload(
        context: Context,
        url: Any,
        overrideWidth: Int? = null,
        overrideHeight: Int? = null,
    ) {
        val request = Glide.with(context).load(url)

        if (overrideWidth != null && overrideHeight != null) {
            request.override(overrideWidth, overrideHeight)
        }

        // Fills Glide's caches with no target view. No disk strategy is set, so Glide's default
        // applies rather than ALL.
        request.preload()
    }

    /**
     * 加载圆形图片
     */
    fun loadCircle(
        context: Context,
        url: Any,
        imageView: ImageView,
        placeholder: Drawable? = null,
        error: Drawable? = fetchErrorDrawable(context)
    ) {
        val request = Glide.with(context).load(url)

        placeholder?.let { request.placeholder(it) }
        // Unlike load, a non-null error drawable is always applied here.
        error?.let { request.error(it) }

        request
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CircleCrop())
            .into(imageView)
    }

    /**
     * 加载圆角图片
     */
    fun loadRound(
        context: Context,
        url: Any,
        imageView: ImageView,
        radius: Int,
        placeholder: Drawable? = null,
        error: Drawable? = fetchErrorDrawable(context)
    ) {
        val request = Glide.with(context).load(url)

        placeholder?.let { request.placeholder(it) }
        error?.let { request.error(it) }

        request
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCorners(radius))
            .into(imageView)
    }

    /**
     * 清除内存缓存
     */
    fun clearMemoryCache(context: Context) {
        // Glide requires this call on the main thread.
        Glide.get(context).clearMemory()
    }

    /**
     * 清除磁盘缓存
     */
    fun clearDiskCache(context: Context) {
        // Glide rejects this call on the main thread, so run it in the background.
        Glide.get(context).clearDiskCache()
    }

    /**
     * 获取默认头像图片
     */
    fun fetchErrorDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_default_avatar)
    }

    /**
     * 加载图片到 Bitmap (异步)
     */
    fun loadBitmap(
        context: Context,
        url: String,
        width: Int,
        height: Int,
        onSuccess: ((Bitmap) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // The default avatar serves as placeholder, error and fallback image. The override
        // replaces the original size that a CustomTarget with no size would request.
        val defaultResId = R.drawable.ic_default_avatar
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(defaultResId)
            .error(defaultResId)
            .fallback(defaultResId)
            .override(width, height)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    onSuccess(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
                
                // On failure, the avatar is decoded here and passed to onSuccess, so onError runs
                // only if that decode throws.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // 加载失败时回退为默认头像
                    try {
                        val bitmap = BitmapFactory.decodeResource(context.resources, defaultResId)
                        onSuccess(bitmap)
                    } catch (e: Exception) {
                        onError(e)
                    }
                }
            })
    }
    
    /**
     * Compose 图片加载组件
     * 使用 Coil 加载网络图片
     */
    @Composable
    fun loadImage(
        model: Any?,
        modifier: Modifier? = Modifier,
        contentScale: ContentScale? = null
    ) {
        // The default avatar shows both while loading and on error. A null modifier becomes an
        // empty Modifier, and a null contentScale becomes Crop. With a null contentDescription,
        // accessibility services treat the image as decorative.
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier ?: Modifier,
            placeholder = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            contentScale = contentScale ?: ContentScale.Crop
        )
    }
}
