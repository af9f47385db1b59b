/*
 * Starts SVGA and EVA animations on their views and supplies EVA animations with dynamic avatar
 * images and nickname text. The SVGA loaders set the loop count, fill mode and detach clearing on
 * the view, then decode from assets, a file or a URL through the shared parser. Without a caller
 * completion, a default one plays the decoded item or clears the view on error. The EVA loaders
 * set loop and scale and start playback directly. The fetch-resource setters install callbacks
 * that the EVA view calls per resource tag, answering images with a given or Glide-loaded bitmap
 * and text with the nickname.
 */
package com.nordalia.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAImageView.FillMode
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.common.App
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.inter.IEvaFetchResource
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3

import java.io.File
import java.io.FileInputStream
import java.net.URL

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

@Suppress("unused")
object EffectUtil {
    /**
     * When a completion is passed it replaces the default, so the caller must assign the video
     * item and start the animation itself.
     */
    fun loadAsset(svga: SVGAImageView, assetsName: String, loops: Int = 1, fillMode: FillMode = FillMode.Clear, clearAfterDetached: Boolean = true, completion: ParseCompletion? = null) {
        svga.loops = loops
        svga.fillMode = fillMode
        svga.clearsAfterDetached = clearAfterDetached
        SVGAParser.shareParser().decodeFromAssets(assetsName, completion ?: object : ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svga.videoItem = videoItem
                svga.startAnimation()
            }

            override fun onError() {
                svga.clear()
            }
        })
    }
    fun loadEvaAsset(eva: EvaAnimViewV3, assetName: String, loops: Int = 1, scaleType: ScaleType = ScaleType.CENTER_CROP, listener: IEvaAnimListener? = null) {
        eva.setLoop(loops)
        eva.scaleType = scaleType
        // A null listener leaves any listener set earlier on the view in place.
        listener?.let { eva.setAnimListener(it) }
        // Reads the asset through App.app's assets rather than a caller-supplied context.
        eva.startPlay(App.app.assets, assetName)
    }

    fun loadEvaFile(eva: EvaAnimViewV3, file: File, loops: Int = 1, scaleType: ScaleType = ScaleType.CENTER_CROP, listener: IEvaAnimListener? = null) {
        eva.setLoop(loops)
        eva.scaleType = scaleType
        listener?.let { eva.setAnimListener(it) }
        eva.startPlay(file)
    }

    fun loadFile(svga: SVGAImageView, file: File, loops: Int = 1, fillMode: FillMode = FillMode.Clear, clearAfterDetached: Boolean = true, completion: ParseCompletion? = null) {
        svga.loops = loops
        svga.fillMode = fillMode
        svga.clearsAfterDetached = clearAfterDetached
        // The file's absolute path serves as the parser's cache key, and passing true asks the
        // parser to close the stream opened here.
        SVGAParser.shareParser().decodeFromInputStream(FileInputStream(file), file.absolutePath, completion ?: object : ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svga.videoItem = videoItem
                svga.startAnimation()
            }

            override fun onError() {
                svga.clear()
            }
        }, true)
    }

    fun loadOnlineURL(svga: SVGAImageView, url: String, loops: Int = 1, fillMode: FillMode = FillMode.Clear, clearAfterDetached: Boolean = true, completion: ParseCompletion? = null) {
        svga.loops = loops
        svga.fillMode = fillMode
        svga.clearsAfterDetached = clearAfterDetached
        // The URL string is parsed here, so a malformed one throws MalformedURLException in the
        // caller before any decoding starts.
        SVGAParser.shareParser().decodeFromURL(URL(url), completion ?: object : ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svga.videoItem = videoItem
                svga.startAnimation()
            }

            override fun onError() {
                svga.clear()
            }
        })
    }

    fun setEvaFetchBitmapResource(evaAnimView: EvaAnimViewV3, bitmap: Bitmap?, nick: String?) {
        // With neither a bitmap nor a nickname there is nothing to supply, so the view's fetch
        // resource is left unchanged.
        if (bitmap == null && nick.isNullOrEmpty()) {
            return
        }
        evaAnimView.setFetchResource(object : IEvaFetchResource {
            override fun releaseSrc(srclist: MutableList<EvaResource>) {}
            override fun setImage(resource: EvaResource, result: (Bitmap?, EvaSrc.FitType?) -> Unit) {
                // Only the "key_avatar1" slot gets the bitmap, which may still be null when only a
                // nickname was given; every other image slot gets null.
                when (resource.tag) {
                    "key_avatar1" -> {
                        result.invoke(bitmap, null)
                    }
                    else -> {
                        result.invoke(null, null)
                    }
                }
            }

            override fun setText(resource: EvaResource, result: (EvaResource?) -> Unit) {
                setFetchResourceText(nick, result, resource)
            }
        })
    }

    /**
     * Unlike the bitmap variant, this installs callbacks even when avatar and nick are both empty;
     * each then answers with null images and unchanged text.
     */
    fun setEvaFetchResource(context: Context, evaAnimView: EvaAnimViewV3, avatar: String?, nick: String?) {
        evaAnimView.setFetchResource(object : IEvaFetchResource {
            override fun releaseSrc(srclist: MutableList<EvaResource>) {}
            override fun setImage(resource: EvaResource, result: (Bitmap?, EvaSrc.FitType?) -> Unit) {
                setFetchResourceImage(context, avatar, result, resource)
            }

            override fun setText(resource: EvaResource, result: (EvaResource?) -> Unit) {
                setFetchResourceText(nick, result, resource)
            }
        })
    }

    fun setFetchResourceImage(context: Context, avatar: String?, result: (Bitmap?, EvaSrc.FitType?) -> Unit, resource: EvaResource) {
        if (avatar.isNullOrEmpty()) {
            result.invoke(null, null)
            return
        }
        // Glide loads asynchronously, so result is invoked later, once the load succeeds or fails,
        // and it may be invoked again with null if the load is cleared afterwards.
        when (resource.tag) {
            "key_avatar1" -> {
                Glide.with(context)
                    .asBitmap()
                    .load(avatar)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The bitmap belongs to Glide's pool and cache, so it is not recycled
                            // here.
                            result.invoke(resource, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            result.invoke(null, null)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            result.invoke(null, null)
                        }
                    })
            }
            else -> {
                result.invoke(null, null)
            }
        }
    }

    fun setFetchResourceText(nick: String?, result: (EvaResource?) -> Unit, resource: EvaResource) {
        // Every path hands the resource back through result; its text is replaced by the nickname
        // only for the three name tags, which differ in case and suffix.
        if (nick.isNullOrEmpty()) {
            result.invoke(resource)
            return
        }
        when (resource.tag) {
            "key_name", "key_name1", "Key_name" -> {
                resource.text = nick
                result.invoke(resource)
            }
            else -> result.invoke(resource)
        }
    }
}
