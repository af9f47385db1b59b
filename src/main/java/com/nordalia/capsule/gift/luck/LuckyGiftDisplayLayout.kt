/*
 * Lays out three LuckyBannerView slots stacked vertically and decides which slot shows an incoming
 * lucky gift. A slot counts as free only while its banner is INVISIBLE. tryDisplayGift takes the
 * first free slot and shows the entity there. updateComboForExistingGift instead finds a visible
 * banner already showing the same sender and gift and bumps its combo. A parallel array remembers
 * the entity placed in each slot. onBannerAnimationFinished and clearAllDisplayedBanners null
 * those references again.
 */
package com.nordalia.capsule.gift.luck

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools

/**
 * 负责单个礼物接收方案的管理器。
 * 它维护一个显示槽的内部状态，并处理询问、释放和连击更新等命令。
 */
class LuckyGiftDisplayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = "LuckyQueueManager"

    companion object {
        // 横幅槽位数量
        const val MAX_BANNERS = 3
    }

    // --- 组件状态 ---
    private val bannerSlots = arrayOfNulls<LuckyBannerView>(MAX_BANNERS)
    /**
     * Indexed the same as bannerSlots. It is set when a gift is shown in a slot and nulled when
     * that slot's animation finishes or all slots are cleared.
     */
    private val currententitysInSlots = arrayOfNulls<LuckyGiftEntity>(MAX_BANNERS)

    init {
        orientation = VERTICAL
        for (i in 0 until MAX_BANNERS) {
            val banner = LuckyBannerView(context).apply {
                visibility = View.INVISIBLE // 从隐藏状态开始
            }
            // 使用 LinearLayout.LayoutParams 确保槽位按顺序垂直排列
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Only slots after the first get a top margin, so three slots give two 8dp gaps.
            if (i > 0) {
                params.topMargin = 8.getDp() // 槽之间的间距，可根据需要调整
            }
            bannerSlots[i] = banner
            this.addView(banner, params)
        }

    }

    /**
     * 在管理器的内部状态中找到一个空槽来处理普通新礼物。
     * @return 包含 [targetSlot索引, 目标槽] 或 null（如果没有可用的槽）的 Pair。
     */
    private fun assignToNormalSlot(newGift: LuckyGiftEntity):  Pair<Int, LuckyBannerView>? {
        // The scan runs top-down, so the lowest free index wins. For example, with slot 0 visible
        // and slots 1 and 2 invisible, slot 1 is returned. A banner set to GONE is never treated
        // as free.
        for (i in 0 until MAX_BANNERS) {
            // 不可见的槽位即为空闲槽位
            if (bannerSlots[i]!!.visibility == View.INVISIBLE) {
                return  Pair(i, bannerSlots[i]!!)
            }
        }
        return null
    }

    fun clearAllDisplayedBanners() {
        if (LogTools.sOpenLog)
            Log.i(TAG, LogTools.buildLog("Clearing all displayed banners."))
        // Each banner hides itself through cancelAndHide, and the entity stored for that slot is
        // dropped.
        bannerSlots.forEachIndexed { i, banner ->
            banner!!.cancelAndHide()
            // 清理对应的礼物对象引用
            currententitysInSlots[i] = null
        }
    }

    fun onBannerAnimationFinished(finishedBanner: LuckyBannerView) {
        // indexOf gives -1 for a banner not held here, and then nothing is cleared. This only
        // drops the entity reference; whether the slot is free again depends on the banner's own
        // visibility.
        val slotIndex = bannerSlots.indexOf(finishedBanner)
        if (slotIndex != -1) {
            if (LogTools.sOpenLog)
                Log.d(TAG, LogTools.buildLog("动画结束后 Banner in slot $slotIndex (giftId: ${finishedBanner.currentLuckyEntity}) finished."))
            // 【核心】动画结束后，清理对应槽位的礼物对象引用
            currententitysInSlots[slotIndex] = null
        }
    }

    /**
     * 尝试显示礼物的决策中心。
     * @return 成功找到槽位并开始显示时返回 (槽位索引, 横幅)，否则返回 (-1, null)。
     */
    fun tryDisplayGift(entity: LuckyGiftEntity):  Pair<Int, LuckyBannerView?> {

        val pair = assignToNormalSlot(entity)
        var targetSlot: Int
        var targetBanner: LuckyBannerView?
        if (pair != null) {
            targetSlot= pair.first
            targetBanner = pair.second
        } else {
            targetSlot = -1
            targetBanner = null
        }

        // When no slot is free, the values stay at -1 and null, and nothing is shown.
        if (null != targetBanner && targetSlot != -1) {
            if (LogTools.sOpenLog)
                Log.d(TAG, LogTools.buildLog("targetSlot不等于null ，槽位$targetSlot"))

            // The entity is stored at the same index as the banner before the banner is bound and
            // shown.
            currententitysInSlots[targetSlot] = entity
            targetBanner!!.bindAndShow(entity)
            return Pair(targetSlot, targetBanner)
        }
        return Pair(-1, null)
    }

    /**
     * 尝试为一个已存在的礼物增加连击数。
     * @return 如果成功为一个已显示的礼物增加连击，返回 true。
     */
    fun updateComboForExistingGift(entity: LuckyGiftEntity): Boolean {
        // Only visible banners are candidates. A gift matches when both uid and giftId equal those
        // of the banner's current entity, and only the first match in slot order is updated.
        bannerSlots.forEach { banner ->
            if (banner!!.visibility == View.VISIBLE) {
                if (banner.currentLuckyEntity != null
                    &&
                    (banner.currentLuckyEntity?.uid == entity.uid
                            && banner.currentLuckyEntity?.giftId == entity.giftId)
                ) {
                    // 找到了！执行连击更新
                    banner.incrementComboAndResetTimer(entity.giftNum,entity.luckyRate, UserInfoManager.fetchUserId()==entity.uid.toString())
                    return true
                }
            }
        }
        // false means no visible banner holds that sender and gift pair.
        return false
    }
}
