/*
 * Queues member entrance effects and plays them one at a time, in either an SVGA view or an Eva
 * view. addCar filters by capsule mode and settings, picks the effect kind and URL, waits for the
 * effect download, then queues the entry and calls tryNextProcess on the main thread.
 * tryNextProcess claims the isProcessing flag, polls one entry and hands its local file to
 * playEffects from the base class. The listeners installed in initView call nextProcess when
 * playback finishes or fails. nextProcess releases the flag and then either pulls the next entry
 * or, if the car effect setting is off, empties the queue.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.capsule.databinding.CustomCarEffectsBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.manager.SVGAVAPManager
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleMemberEntity
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 进场特效  分为SVGA 特效，Eva特效   每一次只展示一个 不会存在同一时刻两个展示的情况
 */
class CarEffectsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EffectsView(context, attrs) {
    /**
     * The two-argument generated inflate adds the layout's views directly to this view.
     */
    private var binding = CustomCarEffectsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Download coroutines add to this queue and the main thread drains it, hence the concurrent
     * queue; entries keep the order in which their downloads finish, not the order of the addCar
     * calls.
     */
    private val carQueue = ConcurrentLinkedQueue<CapsuleMemberEntity>() // 使用队列存储进场信息
    /**
     * Set by tryNextProcess and cleared by nextProcess, or when the poll finds the queue empty.
     */
    private val isProcessing = AtomicBoolean(false) // 确保同一时刻只处理一个动画

    /**
     * The entry now playing; playMp4 reads its avatar and nick, so it must be set before
     * playEffects runs.
     */
    private var carEntity: CapsuleMemberEntity? = null

    init {
        initView()
    }

    /**
     * Stops and clears both players, so clearing the queue also ends whatever is on screen.
     */
    private fun endEffectAnim() {
        binding.svgaCarView.clear()
        binding.svgaCarView.stopAnimation()

        binding.evaCarView.clearAnimation()
        binding.evaCarView.stopPlay()
    }

    /**
     * Applies the base class's single-loop settings and completion listeners, which are what call
     * nextProcess after each effect.
     */
    private fun initView() {
        setParamCallback(binding.svgaCarView)
        setParamAnimListener(binding.evaCarView)
    }


    /**
     * 入场特效
     */
    fun addCar(carMember: CapsuleMemberEntity) {
        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("addCar: ${carMember.carUrl}+  ${carMember.evaCarUrl}"))
        }
        if (CapsuleDataService.isGameModel()) return//游戏模式 不进入
        if (CapsuleDataService.isYtbVideoModel()) return//YtbVideo 模式 不进入
        // An entry with neither URL has nothing to play and is dropped.
        if (carMember.carUrl.isNullOrEmpty() && carMember.evaCarUrl.isNullOrEmpty()) return
        if (!CapsuleDataService.hasOpenCarEffect()) return//胶囊配置的显示进场特效为false
        if (LogTools.sOpenLog) {
            Log.d("SVGAVAPManager", LogTools.buildLog("addCar:$carMember"))
        }
        // Choosing the effect and downloading it run on the limited IO dispatcher; the entry is
        // queued only when downloadEffect returns non-null.
        scope.launch(downloadDispatcher) {
            Glide.with(context).asBitmap().load(carMember.avatar)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })

            // Eva wins when both URLs are set: effectType becomes 2 with the Eva URL, otherwise 1
            // with the SVGA URL, matching the type-1 check in playEffects.
            if (carMember.evaCarUrl.isNullOrEmpty().not()) {//eva 动画优先
                carMember.effectType = 2
                carMember.effectUrl = carMember.evaCarUrl
            } else {
                carMember.effectType = 1
                carMember.effectUrl = carMember.carUrl
            }

            SVGAVAPManager.downloadEffect(carMember.effectUrl)?.let {
                if (carQueue.offer(carMember)) {
                    // Playback starts on the main thread, where the player views are touched.
                    withContext(Dispatchers.Main) { tryNextProcess() }
                }
            }
        }
    }

    /**
     * Drops pending entries and stops the current animation.
     */
    override fun clearQueue() {
        if (carQueue.size > 0) {
            carQueue.clear()
        }
        endEffectAnim()
    }

    override fun nextProcess() {
        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("next Car"))
        }
        // Released first, so the compareAndSet in tryNextProcess can succeed for the next entry.
        isProcessing.set(false)

        // If the setting was turned off during playback, the remaining entries are discarded
        // instead of played.
        if (CapsuleDataService.hasOpenCarEffect().not()) {
            clearQueue()
        } else {
            tryNextProcess()
        }
    }

    override fun playMp4(file: File, fullPage: Boolean?) {
        EffectUtil.setEvaFetchResource(
            context, binding.evaCarView, carEntity?.avatar, carEntity?.nick
        )
        binding.evaCarView.startPlay(file)
    }

    override fun playSvga(entity: SVGAVideoEntity?, show: Boolean, fullPage: Boolean?) {
        if (show) {
            binding.svgaCarView.setVideoItem(entity)
            binding.svgaCarView.startAnimation()
        } else {
            binding.svgaCarView.clear()
        }
    }

    override fun tryNextProcess() {
        if (LogTools.sOpenLog) {
            Log.d("SVGAVAPManager", LogTools.buildLog("isProcessing=$isProcessing"))
        }
        // Download coroutines hand each entry over on the main thread; only the call that flips
        // false to true starts playback.
        if (isProcessing.compareAndSet(false, true)) {
            try {
                // An empty queue yields null; the flag is then released and the view stays idle
                // until the next addCar.
                carEntity = carQueue.poll()
                if (carEntity == null) {
                    isProcessing.set(false)
                } else {
                    if (LogTools.sOpenLog) {
                        Log.d(
                            "SVGAVAPManager",
                            LogTools.buildLog("carMember.effectUrl=${carEntity?.effectUrl}")
                        )
                    }
                    // Only a local file is played; if the downloaded file is gone or is not a
                    // regular file, nextProcess skips to the following entry.
                    carEntity!!.effectUrl!!.let { effectUrl ->
                        SVGAVAPManager.getLocalFileForUrl(effectUrl).let { file ->
                            if (!file.exists() || !file.isFile) {
                                if (LogTools.sOpenLog) {
                                    Log.d(TAG, LogTools.buildLog("发生错误"))
                                }
                                nextProcess()
                            } else {
                                if (LogTools.sOpenLog) {
                                    Log.d(TAG, LogTools.buildLog("开始播放"))
                                }
                                playEffects(file, carEntity!!.effectType!!)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while preparing the entry skips it through nextProcess, which also
                // releases the flag.
                nextProcess()
            }
        }
    }

    private companion object {
        const val TAG = "CarEffectsView"
    }
}
