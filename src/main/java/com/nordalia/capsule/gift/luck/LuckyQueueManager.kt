/*
 * Queues lucky-gift banners and shows at most three at a time on a weakly held display layout.
 * sendLuckyGift filters by app mode and switch, turns a gift whose uid_giftId is already on screen
 * into a combo update, and puts the rest on an unbounded channel. One consumer coroutine, started
 * by initialize, takes each gift, waits for one of three semaphore permits, then asks the layout
 * for a banner on the main thread. The permit stays out until that banner's finish callback
 * returns it. The consumer, the banner callbacks and the clear methods share activeMessageDetails
 * and the semaphore, and gifts sent before initialize wait in the channel.
 */
package com.nordalia.capsule.gift.luck

import android.util.Log

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Semaphore

// 清空通道中所有待处理的元素
fun <E> clear(channel: Channel<E>) {
    // tryReceive fails once the buffer is empty, which ends the loop without ever suspending.
    while (channel.tryReceive().isSuccess) {
        // 持续取出直到通道为空
    }
}

/**
 * As a singleton, the queue, permits and active map outlive any one layout and are reused when
 * initialize gets a new one.
 */
object LuckyQueueManager {
    private val TAG = LuckyQueueManager::class.java.simpleName

    /**
     * SupervisorJob keeps one failed child, such as a consumer or a send, from cancelling the
     * scope, so later launches still run.
     */
    private val managerScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Channels for different priority message types
    private val normalPriorityChannel = Channel<LuckyGiftEntity>(Int.MAX_VALUE)

    /**
     * Held weakly so the singleton does not keep the view alive. Every use goes through get() and
     * skips the work if the view is gone.
     */
    private var luckyDisplayLayoutRef: WeakReference<LuckyGiftDisplayLayout>? = null


    private var normalPriorityConsumerJob: Job? = null


    // 最大的横幅礼物通道数量 3个
    private const val MAX_SEMAPHORE = 3
    /**
     * Each permit stands for one banner slot in use. With three banners showing, the consumer
     * suspends in acquire and queued gifts wait.
     */
    private val displaySemaphore = Semaphore(MAX_SEMAPHORE)

    // 用于存储当前正在显示的消息及其详细信息
    // Key: uid_giftId
    // Value: LuckyGiftEntity
    private val activeMessageDetails = ConcurrentHashMap<String, LuckyGiftEntity>()

    /**
     * Dropped by releaseRandomPlayer, after which the next randomPlayer access builds a fresh
     * player.
     */
    private var randomPlayerHolder: LuckyRandomMp3Player? = null

    val randomPlayer: LuckyRandomMp3Player
        get() {
            // The outer check skips the lock once a player exists. The inner check stops two
            // threads that both saw null from each building a player.
            if (randomPlayerHolder == null) {
                synchronized(this) {
                    if (randomPlayerHolder == null) {
                        randomPlayerHolder = LuckyRandomMp3Player()
                    }
                }
            }
            return randomPlayerHolder!!
        }

    /**
     * 初始化 Manager.
     * @param layout Normal礼物显示通道View对应的LuckyGiftDisplayLayout
     */
    fun initialize(layout: LuckyGiftDisplayLayout) {
        // Returns early only when the referenced layout is still alive and is this same instance.
        // Otherwise the reference is replaced and the consumer restarted.
        if (luckyDisplayLayoutRef?.get() != null) {
            if (luckyDisplayLayoutRef?.get() == layout) {
                // 已经初始化过了
                if (LogTools.sOpenLog) {
                    Log.w(TAG, LogTools.buildLog("LuckyQueueManager already initialized with this layout."))
                }
                return
            }
        }
        this.luckyDisplayLayoutRef = WeakReference(layout)


        // Cancels any earlier consumer and starts a new one, so gifts already queued are now shown
        // on this layout.
        startGiftConsumers()

        if (LogTools.sOpenLog) {
            Log.i(TAG, LogTools.buildLog("LuckyQueueManager initialized."))
        }
    }


    fun releaseRandomPlayer() {
        randomPlayerHolder?.release()
        randomPlayerHolder = null
    }

    fun clearAll(isLuckyDisplayNull:Boolean = true) {
        // Captured so the reference is dropped at the end only if no initialize call replaced it
        // while this clear ran in the background.
        val clearedRef = luckyDisplayLayoutRef
        // 切换到Default线程清除队列并释放所有信号量
        managerScope.launch {
            clear(normalPriorityChannel) // 清空队列
            // Puts all three permits back, so the consumer can show new banners right away.
            resetSemaphore()
            activeMessageDetails.clear() // 清空活动消息Map

            // UI清理 (如果需要)
            withContext(Dispatchers.Main) {
                // Reads the reference again on Main, so it clears whichever layout is current at
                // that moment.
                luckyDisplayLayoutRef?.get()?.clearAllDisplayedBanners()
            }

            // With false, the layout stays referenced and keeps showing new gifts without another
            // initialize.
            if (isLuckyDisplayNull && luckyDisplayLayoutRef === clearedRef)
                luckyDisplayLayoutRef = null // 清除对UI View的引用

        }
    }

    // 清理 normal 队列
    private fun clearCloseLucky() {
        // Unlike clearAll, this leaves permits and shown banners alone. It drops queued gifts and
        // forgets which are active, so repeats are queued anew instead of merged.
        clear(normalPriorityChannel)
        activeMessageDetails.clear() // 清空活动消息Map
    }

    // the semaphore release handler
    private fun judgeSemaphoreRelease() {
        // The number of permits available at any given time should be MAX_SEMAPHORE.
        // When a permit is acquired, availablePermits decreases.
        // When a permit is released, availablePermits increases.
        // We only release if some permits are currently acquired.
        if (displaySemaphore.availablePermits < MAX_SEMAPHORE) {
            // The guard keeps releases from outnumbering acquires, which kotlinx Semaphore rejects
            // with an exception, so extra calls do nothing.
            displaySemaphore.release()
        }
    }

    internal fun releaseReceive() {
        judgeSemaphoreRelease()
    }
    /**
     * Returns all acquired permits to the display semaphore.
     */
    internal fun resetSemaphore() {
        // Each call frees one permit while any are out. For example, with 2 held (1 available),
        // the first two calls release and the third does nothing.
        for(i in 0 until  MAX_SEMAPHORE){
            judgeSemaphoreRelease()
        }
    }


    // 启动消费者协程来处理不同优先级的礼物
    private fun startGiftConsumers() {
        // 取消旧的消费者（如果存在）
        normalPriorityConsumerJob?.cancel()


        // receiveAsFlow gives each element to one collector, and collect handles gifts one at a
        // time, so a gift waiting for a permit holds up those behind it.
        normalPriorityConsumerJob = managerScope.launch {
            // Normal 优先级消息的消费者

            normalPriorityChannel.receiveAsFlow().collect { giftFromQueue ->
                val existingGift =
                    activeMessageDetails["${giftFromQueue.uid}_${giftFromQueue.giftId}"]
                // Checked again here because a second copy of the same uid_giftId can be queued
                // before the first is shown and enters the map. That copy becomes a combo update,
                // which takes no permit.
                if (existingGift != null && (existingGift.uid == giftFromQueue.uid && existingGift.giftId == giftFromQueue.giftId)) {
                    //direct Update
                    withContext(Dispatchers.Main) {
                        // The random sound plays only for the current user's gifts with a positive
                        // luckyRate.
                        if (giftFromQueue.luckyRate > 0 && existingGift.uid.toString() == UserInfoManager.fetchUserId()) {
                            startPlayRandomMap3()
                        }
                        luckyDisplayLayoutRef?.get()?.updateComboForExistingGift(giftFromQueue)
                    }
                    return@collect
                }

                // Global Display Logic
                var permitHeld = false
                try {
                    displaySemaphore.acquire()
                    permitHeld = true
                    withContext(Dispatchers.Main) { // 初次展示，切换到 Main 线程
                        // From here on, every branch returns the permit itself or hands it to the
                        // banner's finish callback, so the cancel handler must not release it
                        // again.
                        permitHeld = false
                        val currentLayout =
                            luckyDisplayLayoutRef?.get() // 使用 Manager 中的 layout 引用
                        // isActive stops a consumer that was cancelled during the switch to Main
                        // from opening a banner.
                        if (currentLayout != null && isActive) {
                            val displayResult =
                                currentLayout.tryDisplayGift(giftFromQueue)
                            val banner = displayResult.second
                            val bannerIndex = displayResult.first

                            if (banner != null && bannerIndex != -1) {
                                if (LogTools.sOpenLog) {
                                    Log.d(
                                        TAG,
                                        LogTools.buildLog("使用了槽位 $bannerIndex"),
                                    )
                                }
                                activeMessageDetails["${giftFromQueue.uid}_${giftFromQueue.giftId}"] =
                                    giftFromQueue

                                // The permit stays out for the banner's whole display. It is
                                // returned here, together with removing the map entry and giving
                                // the banner back to the layout.
                                banner.onDisplayFinished = { displayBanner ->
                                    val finishedGift = displayBanner.currentLuckyEntity!!
                                    // 从 activeMessageDetails 中移除 (Manager 维护)
                                    activeMessageDetails.remove("${finishedGift.uid}_${finishedGift.giftId}")

                                    // 并通知 LuckyGiftDisplayLayout 将之前 "除去"的 Banner 放回其池中
                                    luckyDisplayLayoutRef?.get()
                                        ?.onBannerAnimationFinished(displayBanner)
                                    releaseReceive()
                                }
                            } else {
                                // No display
                                releaseReceive()
                            }
                        } else {
                            if (LogTools.sOpenLog) {
                                Log.d(
                                    TAG,
                                    LogTools.buildLog("布局或者协程没活动了"),
                                )
                            }
                            // Returned at once because nothing was displayed.
                            releaseReceive()
                        }
                    }
                } catch (e: CancellationException) {
                    // Return the permit if this path still holds it, then rethrow so cancellation
                    // still stops the consumer.
                    if (permitHeld) releaseReceive()
                    // Rethrowing keeps cancellation working. This catch must stay before the
                    // Exception one, which would otherwise swallow it.
                    throw e
                } catch (e: Exception) {
                    // Any other failure returns the permit, and collecting continues with the next
                    // gift.
                    releaseReceive()
                }
            }
        }
    }

    /**
     * 接收礼物消息并处理.
     * @param entity 幸运礼物数据.
     * @param fromLocal 是否为本地来源的礼物.
     */
    fun sendLuckyGift(entity: LuckyGiftEntity, fromLocal: Boolean = false) {
        // In app-store check, video or game mode the gift is dropped without queuing.
        if (UserInfoManager.appStoreCheckVersion()) return
        // 检查 视频模式
        if (CapsuleDataService.isYtbVideoModel()) return
        // 检查 game
        if (CapsuleDataService.isGameModel()) return
        // 检查 开关
        if (!SwitchEffectManager.luckyBannerSwitchEffect) {
            if (LogTools.sOpenLog) {
                Log.d(
                    TAG,
                    LogTools.buildLog("幸运礼物横幅开关关闭")
                )
            }
            // With the switch off, gifts already queued are discarded as well as this one.
            clearCloseLucky()
            return
        }


        if (LogTools.sOpenLog) {

            Log.d(
                TAG,
                LogTools.buildLog("幸运礼物横幅开关关闭")
            )
        }

        val giftAlreadyShow = activeMessageDetails["${entity.uid}_${entity.giftId}"]
        // 自己的，
        if (fromLocal && UserInfoManager.fetchUserId().toInt() == entity.uid) {
            // A locally sent own gift that is already showing goes on only if its luckyRate is
            // positive.
            if (giftAlreadyShow != null) {
                // 从 local 来的自己的礼物
                if (entity.luckyRate <= 0) {
                    // 非幸运礼物且已在显示，不再处理
                    return
                }
            }
        }

        if (giftAlreadyShow != null &&
            (giftAlreadyShow.uid == entity.uid && giftAlreadyShow.giftId == entity.giftId)
        ) {
            // direct updating
            if (entity.luckyRate > 0 && entity.uid.toString() == UserInfoManager.fetchUserId()) {
                startPlayRandomMap3()
            }
            // Runs on the caller's thread, while the consumer makes the same call on Main.
            luckyDisplayLayoutRef?.get()?.updateComboForExistingGift(entity)
        } else {

            managerScope.launch {
                // The capacity is Int.MAX_VALUE, the unlimited buffer, so send never waits for
                // space.
                normalPriorityChannel.send(entity)
            }
        }
    }


    /**
     * Goes through randomPlayer, which creates the player on first use.
     */
    fun startPlayRandomMap3(){
        randomPlayer.startRandomPlayback()
    }



}
