/*
 * Plays floating banners one at a time in a dialog fragment shown over the current
 * FragmentActivity. Red packet banners wait in one queue and all other banners in another. add
 * queues an event and calls tryNextBanner. tryNextBanner claims the isProcessing flag, picks an
 * event, waits 600 ms on a background thread and then calls playBanner on the main thread. The
 * dialog's onPlayNext callback and every failure path call nextBanner, which releases the flag and
 * keeps going only while in the foreground. Until initialize is called, add does nothing and
 * setForegroundState only records the foreground state; clearQueue resets that flag.
 */
package com.nordalia.common.manager

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.therouter.TheRouter
import com.nordalia.common.dialog.BannerFloatDialogFragment
import com.nordalia.common.entity.FloatBannerEvent
import com.nordalia.common.ext.TAG
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.LogTools
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BannerFloatManager {
    const val TAG = "BannerFloatManager"

    /**
     * Time of the last tryNextBanner call that found a banner already playing. 0 means no such
     * call since the last successful claim. It is used as a 20-second watchdog against a flag that
     * never gets released.
     */
    private var timeStampNext = 0L

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later banners. Default
     * runs the delay, and the work then switches to Main for the UI.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val queue = ConcurrentLinkedQueue<FloatBannerEvent>()
    /**
     * Red packet events take priority over the queue above whenever red packets are enabled.
     */
    private val queueRedPack = ConcurrentLinkedQueue<FloatBannerEvent>()
    /**
     * True from the moment tryNextBanner claims a banner until nextBanner or the empty-queue
     * branch clears it. Only one banner plays at a time.
     */
    private val isProcessing = AtomicBoolean(false)
    private val isForeground = AtomicBoolean(false)
    private val isInit = AtomicBoolean(false)

    /**
     * Held weakly so this singleton does not keep a fragment, or its activity, alive. The fragment
     * is reused while it stays attached to the same activity.
     */
    private var currentDialogRef: WeakReference<BannerFloatDialogFragment>? = null

    /**
     * Returns the next gift event only when the provider reports gift floats on. If the provider
     * is off or missing, the gift queue is emptied and null is returned.
     */
    private fun bigGiftBannerEvent(): FloatBannerEvent? {
        return if (TheRouter.get(ICapsuleProvider::class.java)?.hasOpenGiftFloat() == true) {
            queue.poll()
        } else {
            clearGiftQueue()
            null
        }
    }

    private fun clearGiftQueue() {
        if (queue.size > 0) queue.clear()
    }

    private fun clearRedQueue() {
        if (queueRedPack.size > 0) queueRedPack.clear()
    }

    /**
     * Runs on the main thread. Every path that cannot show the banner calls nextBanner so the
     * processing flag does not stay set.
     */
    private fun playBanner(event: FloatBannerEvent) {
        if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("开始播放"))
        val activity = ActivityStackManager.fetchCurrentActivity()
        if (activity as? FragmentActivity == null) {
            if (LogTools.sOpenLog) Log.w(TAG, LogTools.buildLog("No valid activity to show banner."))
            nextBanner()
            return // Guard clause
        }
        val currentActivity = activity as FragmentActivity

        if (currentActivity.isFinishing || currentActivity.isDestroyed) {
            if (LogTools.sOpenLog) Log.w(TAG, LogTools.buildLog("No valid activity to show banner."))
            nextBanner()
            return // Guard clause
        }

        val existingFragment = currentDialogRef?.get()
        // Same activity and still attached: the existing dialog is shown again with the new data
        // instead of adding a second fragment.
        if (existingFragment != null && existingFragment.isAdded && existingFragment.activity == currentActivity) {
            if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("启动已经存在的dialog ${currentActivity::class.java.simpleName}"))
            existingFragment.showDialog()
            existingFragment.setBannerData(event)
        } else {
            if (LogTools.sOpenLog) {
                Log.d(TAG, LogTools.buildLog("创建新的dialog ${currentActivity::class.java.simpleName}"))
            }
            // 2. 如果存在旧的实例，先移除
            currentDialogRef?.get()?.let {
                if (it.isAdded) {
                    it.dismissAllowingStateLoss()
                }
            }


            val newFragment = BannerFloatDialogFragment.newInstance(event)
            newFragment.setListener(object : BannerFloatDialogFragment.BannerFloatDialogListener {
                // Hides the dialog instead of dismissing it, so the next banner on the same
                // activity can reuse it.
                override fun onPlayNext() {
                    if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("进入下一个，可能是播放完了或者是退出动画或者是销毁了"))

                    currentDialogRef?.get()?.hideDialog()
                    nextBanner()
                }
            })

            try {
                newFragment.show(currentActivity.supportFragmentManager, "BannerDialogFragment")
                // The reference is stored only after show succeeds, so a failed show leaves the
                // previous reference as it was.
                currentDialogRef = WeakReference(newFragment)
            } catch (e: Exception) {
                // 捕获可能的 IllegalStateException (例如 Activity 状态不稳定时)
                if (LogTools.sOpenLog) Log.i(TAG, LogTools.buildLog("显示 BannerDialogFragment 时出错 (可能是Activity状态问题): ${e.message}"))
                nextBanner()
            }
        }
    }

    private fun tryNextBanner() {
        if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("tryNextBanner"))
        // Only the caller that flips false to true picks a banner; concurrent callers fall into
        // the else branch and their events wait in the queue.
        if (isProcessing.compareAndSet(false, true)) {
            // 如果当前不是在播放状态
            try {
                timeStampNext = 0
                // If red packets are queued but now disabled, they are dropped and the gift queue
                // is tried instead.
                val bannerEvent = if (queueRedPack.isEmpty()) {
                    bigGiftBannerEvent()
                } else {
                    if (TheRouter.get(ICapsuleProvider::class.java)?.hasOpenRedPacket() == true) {
                        queueRedPack.poll()
                    } else {
                        clearRedQueue()
                        bigGiftBannerEvent()
                    }

                }
                // Nothing left to play: the flag is released and the dialog is hidden but left
                // attached for reuse.
                if (bannerEvent == null) {
                    if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("没有横幅了"))
                    isProcessing.set(false) // 释放标记
                    currentDialogRef?.get()?.hideDialog()
                    return
                }

                // isProcessing stays true through the 600 ms delay, so events added meanwhile
                // queue up rather than start a parallel play.
                scope.launch {
                    delay(600)
                    withContext(Dispatchers.Main) {
                        playBanner(bannerEvent)
                    }
                }
            } catch (e: Exception) {
                if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("e:${e.message}"))
                nextBanner()
            }
        } else {
            if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("队列没有消息或者正在播放"))
            // Example: a busy call at t=0 records 0; another at t=25000 finds 25000 > 20000 and
            // forces nextBanner, which clears the flag and retries.
            if (timeStampNext > 0 && System.currentTimeMillis() - timeStampNext > 20000) {
                nextBanner()
            }
            timeStampNext = System.currentTimeMillis()
        }
    }


    /**
     * Events are dropped, not queued, when appStoreCheckVersion is true, before initialize, or
     * while in the background. An event of a disabled type also empties its own queue.
     */
    fun add(event: FloatBannerEvent) {
        if (UserInfoManager.appStoreCheckVersion()) return
        if (!isInit.get()) return
        if (isForeground.get()) {
            if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("添加横幅消息到队列"))
            val isAdd = if (event is FloatBannerEvent.RedPacketBanner) {
                if (TheRouter.get(ICapsuleProvider::class.java)?.hasOpenRedPacket() == true) {
                    if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("存入红包队列"))
                    queueRedPack.offer(event)
                } else {
                    // 红包飘屏关闭
                    if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("关闭了红包飘屏,清空红包的队列"))
                    clearRedQueue()
                    false
                }
            } else {
                if (TheRouter.get(ICapsuleProvider::class.java)?.hasOpenGiftFloat() == true) {
                    queue.offer(event)
                } else {
                    clearGiftQueue()
                    false
                }
            }
            // If a banner is already playing, tryNextBanner returns at once and this event plays
            // when nextBanner runs later.
            if (isAdd) {
                tryNextBanner()
            }
        }
    }


    fun clearFloatBannerDialog() {
        currentDialogRef?.get()?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        // Cleared even when the fragment was already gone, so playBanner creates a fresh dialog
        // next time.
        currentDialogRef = null
    }

    fun clearQueue() {
        // add ignores events after this until initialize is called again.
        isInit.set(false)
        isProcessing.set(false)
        if (queue.isNotEmpty()) {
            queue.clear()
        }
        if (queueRedPack.isNotEmpty()) {
            queueRedPack.clear()
        }
        clearFloatBannerDialog()
    }

    fun initialize(){
        isInit.set(true)
    }

    /**
     * Releases the playing flag and plays the next queued banner while in the foreground
     */
    fun nextBanner() {

        if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("next banner"))
        isProcessing.set(false)
        // In the background the flag stays released, and setForegroundState(true) restarts
        // playback from the queues.
        if (isForeground.get()) {
            if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("在前台,进入下一个横幅"))
            tryNextBanner()
        } else {
            if (LogTools.sOpenLog) Log.d(TAG, LogTools.buildLog("在后台就要暂时停止播放横幅"))
        }
    }

    /**
     * Set Activity state
     */
    fun setForegroundState(foreground: Boolean) {
        // Stored even before initialize, so add works right away once initialization happens.
        this.isForeground.set(foreground)
        if (!isInit.get()) return
        //回到前台的，需要继续播放
        if (isForeground.get()) {
            tryNextBanner()
        }
    }

}
