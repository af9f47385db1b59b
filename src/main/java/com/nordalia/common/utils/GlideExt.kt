/*
 * Extension helpers that fill ImageViews from URLs, animated WebP, resources looked up by name,
 * and a sex flag. loadCircleAvatar and both loadImg variants use checkContext to decide whether
 * the context is still usable. They fall back to the default avatar and otherwise hand the work to
 * ImageLoadUtil. loadWebpGif uses Glide directly and reports animation start and end through
 * caller lambdas.
 */
package com.nordalia.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordalia.common.R
import com.nordalia.common.utils.LogTools.buildLog
import com.nordalia.common.utils.LogTools.sOpenLog

/**
 * Returns true when loading should be skipped, that is, for a null context or a destroyed
 * Activity. Any context that is not an Activity counts as usable.
 */
fun Context?.checkContext(): Boolean {
    return if(this == null) true
            else (this as? android.app.Activity)?.isDestroyed ?: false
}

fun ImageView.loadCircleAvatar(url:String?, default:Int = 0, errPic: Drawable? = null) {
    val context = this.context
    // loadCircle is reached only with a non-empty url, so the double-bang assertion holds.
    if (TextUtils.isEmpty(url) || context.checkContext()){ setImageResource(R.mipmap.ic_default_avatar)}
    else{ ImageLoadUtil.loadCircle(context, url!!, this, errPic) }
}

@Deprecated("use loadImg")
fun ImageView.loadImg(context: Context? = null, url:String?) {
    // This local shadows the context parameter, so loading always uses the view's own context and
    // the argument has no effect.
    val context = this.context
    if (TextUtils.isEmpty(url) || context.checkContext()){ this.setImageResource(R.mipmap.ic_default_avatar)}
    else{ ImageLoadUtil.load(context, url!!, this) }
}

/**
 * 可设置loop的 webp，gif 加载
 */
@Suppress("UNCHECKED_CAST")
fun ImageView.loadWebpGif(context: Context,  anyUrl: Any?,
                          onAnimStart: (Drawable?)-> Unit= {}, onAnimEnd: (Drawable?)-> Unit = {},
                          loopCount: Int = 1) {
    // A null source leaves the view unchanged and invokes neither callback.
    anyUrl ?: return
    // optionalTransform applies the circle crop to WebpDrawable results only and skips other
    // drawable types instead of failing.
    Glide.with(context)
        .load(anyUrl)
        .optionalTransform(WebpDrawable::class.java,
            WebpDrawableTransformation(
                com.bumptech.glide.load.resource.bitmap.CircleCrop()
            ))
        .listener(object: RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onAnimEnd.invoke(null)
                // onAnimEnd gets null on failure so the caller still receives an end signal.
                // Returning false leaves Glide's normal error handling for the target in place.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Only WebpDrawable results get the loop count and callbacks. Other drawables,
                // such as GIFs, are shown without onAnimStart or onAnimEnd firing.
                if(resource is WebpDrawable) {
                    resource.setLoopCount(loopCount)
                    resource.start()
                    /**
                     * 监听动画开始与结束，结束后移除回调
                     */
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback(){
                        override fun onAnimationEnd(drawable: Drawable?) {
                            onAnimEnd.invoke(drawable)
                            // Unregistering inside the callback makes onAnimEnd fire once per
                            // load, even if the drawable is started again later.
                            resource.unregisterAnimationCallback(this)//移除动画回调
                        }

                        override fun onAnimationStart(drawable: Drawable?) {
                            onAnimStart.invoke(drawable)
                        }
                    })
                }
                // Returning false lets Glide still put the drawable into the view.
                return false
            }

        })
        .into(this)
}

/**
 * 通过国家的名字找对应的icon
 */
fun ImageView.setCountryIcon(imageName: String) {
    val resources = context.resources
    val lowerName = imageName.lowercase()
    // The lookup name is "flag_" plus the lowercased input, so "DE" looks for mipmap flag_de in
    // the app package. getIdentifier returns 0 when no such resource exists, and the view then
    // keeps its previous image.
    val resourceId = resources.getIdentifier(
        "flag_${lowerName}",
        "mipmap",
        context.applicationContext.packageName
    )
    if (resourceId != 0) {
        setImageResource(resourceId)
    } else {
        sOpenLog.takeIf { it }?.apply {
            Log.i("Resource", buildLog("setImageByName 未找到资源: $imageName"))
        }
    }
}

fun ImageView.setUserSex(sex : Int){
    // Only 1 selects the male icon; 0 and every other value show the female icon.
    setImageResource(if (sex == 1) R.mipmap.ic_common_male else R.mipmap.ic_common_female)
}

/**
 * With default true or null, url "" goes straight to ImageLoadUtil.load as an empty string. A
 * destroyed Activity does not stop that call either.
 */
fun ImageView.loadImg(url:String?, default:Boolean? = false) {
    val context = this.context
    // The placeholder is used only when default is false. Otherwise loading is attempted whenever url is not null.
    if ((TextUtils.isEmpty(url) || context.checkContext()) && default == false){ setImageResource(R.mipmap.ic_default_avatar) }
    else if (url != null){ ImageLoadUtil.load(context, url, this) }
}
