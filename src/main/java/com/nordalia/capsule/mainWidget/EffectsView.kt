/*
 * Base view for effect players, sharing one playback cycle with its subclasses. Subclasses keep
 * the queue and supply clearQueue, tryNextProcess, nextProcess and the two play methods.
 * playEffects sends a local file by type: it decodes SVGA with the shared parser or passes other
 * files to playMp4. The listener setup methods make the SVGA and Eva views play once and call
 * nextProcess on completion or failure, so playback moves on by asking the subclass for the next
 * item. Detaching from the window runs reset, which cancels pending coroutines and clears the
 * queue.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.common.manager.SVGAVAPManager
import com.nordalia.common.utils.LogTools
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class EffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Code in this class calls nextProcess after each finished or failed effect and calls
     * clearQueue from reset; playEffects calls playSvga and playMp4.
     */
    abstract fun clearQueue()

    abstract fun tryNextProcess()

    abstract fun nextProcess()

    abstract fun playMp4(file: File, fullPage: Boolean? = false)

    abstract fun playSvga(
        entity: SVGAVideoEntity? = null, show: Boolean, fullPage: Boolean? = false
    )

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and the other children.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    //svga 解析器
    val svgaParser = SVGAParser(context)

    // 下载的线程池
    val downloadDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(4)

    /**
     * reset runs here, so pending downloads are cancelled and the queue is emptied whenever the
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        reset()
        super.onDetachedFromWindow()
    }

    /**
     * 本地文件存在则播放，否则处理下一个
     */
    fun hanlderResource(
        url: String, nextCallback: () -> Unit, playCallback: (File) -> Unit
    ) {
        // A missing path or a directory counts as absent; exactly one callback runs, synchronously
        // on the caller's thread.
        SVGAVAPManager.getLocalFileForUrl(url).let { file ->
            if (!file.exists() || !file.isFile) {
                nextCallback()
            } else {
                playCallback(file)
            }
        }
    }

    fun playEffects(file: File, type: Int, fullPage: Boolean? = false) {
        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("开始播放动画"))
        }
        try {
            // Type 1 is SVGA; any other value, including the 2 used for Eva, is played as an MP4
            // file.
            if (type == 1) {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("Gift start play SVGA"))
                }
                // The absolute path serves as the parser's cache key, and the trailing true makes
                // the parser close the stream; the result arrives through the callbacks below.
                svgaParser.decodeFromInputStream(
                    FileInputStream(file), file.absolutePath, object :
                        SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (LogTools.sOpenLog) {
                                Log.d(TAG, LogTools.buildLog("Gift SVGA Parsing SUCCESS"))
                            }
                            playSvga(videoItem, true, fullPage = fullPage)
                        }

                        override fun onError() {
                            if (LogTools.sOpenLog) {
                                Log.i(TAG, LogTools.buildLog("Gift SVGA Parsing Error"))
                            }
                            // Clears the SVGA view before moving on, so a failed parse leaves
                            // nothing on screen.
                            playSvga(show = false)
                            nextProcess()
                        }
                    }, true
                )
            } else {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("Gift start play mp4"))
                }
                playMp4(file, fullPage)
            }
        } catch (e: Exception) {
            // Errors thrown while starting, such as a missing file for FileInputStream, are logged
            // even with logging off, and the item is skipped.
            Log.d(TAG, "e:${e.message}")
            nextProcess()
        }
    }

    open fun reset() {
        // Only the running children are cancelled, so the scope still accepts launches after the
        // view is attached again.
        scope.coroutineContext.cancelChildren()
        clearQueue()
    }

    /**
     * With one loop and the Clear fill mode, the view empties itself after a single play;
     * onFinished clears it again and advances the queue.
     */
    fun setParamCallback(svgaView: SVGAImageView) {
        svgaView.apply {
            loops = 1
            fillMode = SVGAImageView.FillMode.Clear
            clearsAfterDetached = true

            this.callback = object : SVGACallback {
                override fun onFinished() {
                    if (LogTools.sOpenLog) {
                        Log.d(TAG, LogTools.buildLog("Gift svga--onVideoComplete"))
                    }
                    svgaView.clear()
                    nextProcess()
                }

                override fun onPause() {}
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            }
        }
    }

    /**
     * Eva playback also runs once; both completion and failure advance the queue, and the other
     * events are ignored.
     */
    fun setParamAnimListener(evaAnimView: EvaAnimViewV3) {
        evaAnimView.setLoop(1)
        evaAnimView.setScaleType(ScaleType.CENTER_CROP)
        evaAnimView.setAnimListener(object : IEvaAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                nextProcess()
            }
            override fun onVideoComplete(isDestroyed: Boolean) {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("Gift eva--onVideoComplete"))
                }
                nextProcess()
            }

            override fun onVideoDestroy() {}
            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {}
            override fun onVideoStart(isDestroyed: Boolean) {}
            override fun onVideoRestart() {}
        })
    }


    companion object {
        const val TAG = "EffectsView"
    }
}
