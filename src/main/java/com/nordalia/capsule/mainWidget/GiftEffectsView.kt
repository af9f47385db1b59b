/*
 * Queues gift effect animations and plays them one at a time in either an SVGA view or an EVA
 * view. addGift filters each gift by room type, effect switch and gift data. On downloadDispatcher
 * it then picks the EVA url over the VGG url and downloads it; only on a non-null result does it
 * enqueue the entity and call tryNextProcess on the main thread. tryNextProcess uses the
 * isProcessing flag as a lock: it polls one entity and plays its local file, or moves on through
 * nextProcess, which clears the flag and tries again.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.nordalia.capsule.databinding.CustomGiftEffectsBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.manager.SVGAVAPManager
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.GiftTimEntity
import com.yy.yyeva.util.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class GiftEffectsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EffectsView(context, attrs) {

    private val binding =
        CustomGiftEffectsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The download coroutine offers to this queue and the main thread polls it. Play order follows
     * the order in which downloads finish, not the order of addGift calls.
     */
    private val giftQueue = ConcurrentLinkedQueue<GiftTimEntity>()
    /**
     * True while one effect holds the views; tryNextProcess sets it by compareAndSet, and it is
     * cleared in nextProcess or when the polled queue is empty.
     */
    private val isProcessing: AtomicBoolean = AtomicBoolean(false)

    init {
        initView()
    }

    /**
     * Stops both players, since either one may be running depending on the format of the last
     * effect.
     */
    private fun endEffectAnim() {
        binding.svgaGiftView.clear()
        binding.svgaGiftView.stopAnimation()

        binding.evaGiftView.clearAnimation()
        binding.evaGiftView.stopPlay()
    }

    private fun initView() {
        binding.svgaGiftView.let {
            setParamCallback(it)
        }
        binding.evaGiftView.let {
            setParamAnimListener(it)
        }
    }

    fun addGift(entity: GiftTimEntity?) {
        // Nothing is queued when roomType is 2.
        if (CapsuleDataService.roomType == 2) return

        val roomGiftSwitch = CapsuleDataService.currentRoomInfo?.giftEffectSwitch
        val mGiftSwitch = SwitchEffectManager.giftSwitchEffect
        Log.d(TAG, "Cap==$roomGiftSwitch   $mGiftSwitch")


        if (CapsuleDataService.hasOpenGiftEffect().not()) return
        entity ?: return

        val mGiftInfo = entity.giftInfo
        mGiftInfo ?: return
        // At least one url is needed; for example, an empty evaUrl with a set vggUrl still passes
        // and the VGG file is used.
        if (mGiftInfo.evaUrl.isNullOrEmpty() && mGiftInfo.vggUrl.isNullOrEmpty()) return
        if (mGiftInfo.hasEffect != true) return

        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("addGift:$entity"))
        }
        // A null download result drops the gift without queuing it.
        scope.launch(downloadDispatcher) {
            if (mGiftInfo.evaUrl.isNullOrEmpty()) {
                mGiftInfo.effectUrl = mGiftInfo.vggUrl
            } else {
                mGiftInfo.effectUrl = mGiftInfo.evaUrl
            }
            val effectResult = SVGAVAPManager.downloadEffect(mGiftInfo.effectUrl)
            if (effectResult != null) {
                if (LogTools.sOpenLog){
                    Log.d(TAG, LogTools.buildLog("存入队列"))
                }
                if (giftQueue.offer(entity)) {
                    withContext(Dispatchers.Main) { tryNextProcess() }
                }else{
                    if (LogTools.sOpenLog){
                        Log.d(TAG, LogTools.buildLog("存入队列失败"))
                    }
                }
            }
        }
    }


    override fun clearQueue() {
        if (giftQueue.size > 0) {
            giftQueue.clear()
        }
        endEffectAnim()
    }

    override fun nextProcess() {
        if (LogTools.sOpenLog){
            Log.d(TAG, LogTools.buildLog("nextProcess"))
        }
        // Releases the lock before retrying; otherwise the compareAndSet in tryNextProcess would
        // fail and the queue would stall.
        isProcessing.set(false)
        // If effects were switched off during playback, the remaining gifts are discarded rather
        // than played.
        if (CapsuleDataService.hasOpenGiftEffect().not()) {
            clearQueue()
            return
        }
        tryNextProcess()
    }

    override fun playMp4(file: File, isCenterCrop: Boolean?) {
        // CENTER_CROP only when isCenterCrop is exactly true; false or null gives FIT_CENTER.
        binding.evaGiftView.setScaleType(if (isCenterCrop == true) ScaleType.CENTER_CROP else ScaleType.FIT_CENTER)
        binding.evaGiftView.startPlay(file)
    }

    override fun playSvga(it: SVGAVideoEntity?, isReplace: Boolean, isCenterCrop: Boolean?) {
        // With isReplace false, the SVGA view is only cleared and nothing starts.
        if (isReplace) {
            binding.svgaGiftView.setScaleType(if (isCenterCrop == true) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER)
            binding.svgaGiftView.setVideoItem(it)
            binding.svgaGiftView.startAnimation()
        } else {
            binding.svgaGiftView.clear()
        }
    }

    override fun tryNextProcess() {
        if (LogTools.sOpenLog){
            Log.d(TAG, LogTools.buildLog("Gift isProcessing=${isProcessing}"))
        }
        // Only the caller that flips false to true goes on; other callers return, and the queued
        // items wait for a later nextProcess.
        if (isProcessing.compareAndSet(false, true)) {
            try {
                val msg: GiftTimEntity? = giftQueue.poll()
                if (msg == null) {
                    isProcessing.set(false)
                    return
                }
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("Gift effectUrl=${msg.giftInfo?.effectUrl}"))
                }
                // A null giftInfo or effectUrl throws here and lands in the catch, which moves on
                // through nextProcess.
                val fileForUrl = SVGAVAPManager.getLocalFileForUrl(msg.giftInfo!!.effectUrl!!)
                val exists = fileForUrl.exists() && fileForUrl.isFile
                if (exists) {
                    if (LogTools.sOpenLog) {
                        Log.d(TAG, LogTools.buildLog("Gift 开始播放"))
                    }
                    // hasEvaPic true gives type 2, otherwise 1; fullPage is true only when
                    // fullScreen equals 2, so 1 or null gives false.
                    playEffects(
                        file = fileForUrl,
                        type = if (msg.giftInfo!!.hasEvaPic == true) 2 else 1,
                        fullPage = msg.giftInfo?.let { it.fullScreen != null && it.fullScreen == 2 } ?: false,
                    )
                } else {
                    if (LogTools.sOpenLog){
                        Log.d(TAG, LogTools.buildLog("Gift 发生错误"))
                    }
                    // A missing or non-regular file skips this gift; nextProcess resets the flag
                    // and polls again, so a run of missing files is drained recursively.
                    nextProcess()
                }
            } catch (e: java.lang.Exception) {
                nextProcess()
            }
        }
    }

    private companion object{
        const val TAG = "GiftEffectsView"
    }
}
