/*
 * Collects CapsulePageEvent values from CapsuleEventManager.pageEvents and dispatches each one by
 * type to activity views: gift trajectory animations and gift effects, member entry car, shimmer
 * and banner queues, the countdown red packet view, and the mic list's game check. Every event is
 * logged when LogTools.sOpenLog is set. KitOut is received but does nothing. A member entering or
 * leaving can also make the view model refetch the online member count, throttled by its
 * lastUpdateOnlineNumTime.
 */
package com.nordalia.capsule.room

import android.util.Log
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.LogTools

internal suspend fun CapsuleActivity.watchPageEvents() {
    CapsuleEventManager.pageEvents.collect { event ->
        if (LogTools.sOpenLog) {
            Log.i(
                "TAG",
                LogTools.buildLog("pageEvents: event=$event")
            )
        }
        when (event) {
            is CapsulePageEvent.KitOut -> {}
            is CapsulePageEvent.GiftLocus -> {
                // Gift events are dropped entirely in the background or in room type 2, so neither
                // the trajectory nor the gift effect plays.
                if (!ActivityStackManager.isForeground() || CapsuleDataService.getRoomType() == 2) {
                    return@collect
                }
                // The trajectory needs both positions; without them, only the effect below plays.
                // A missing gift picture is passed as an empty string.
                if (null != event.startPos && null != event.endPos) {
                    if (LogTools.sOpenLog) Log.d(
                        "TAG",
                        LogTools.buildLog("event.giftEntity:${event.giftEntity}")
                    )
                    giftLocusAnimatorManager
                        .playGiftLocusAnim(
                            mViewBind.flGiftLocus,
                            event.giftPic ?: "", event.startPos, event.endPos,
                            onError = {
                                if (LogTools.sOpenLog) Log.i(
                                    "TAG",
                                    LogTools.buildLog("playGiftLocusAnim: onError $it")
                                )
                            }
                        )
                }
                mViewBind.giftEffect.addGift(event.giftEntity)
            }
            is CapsulePageEvent.MemberInOrOut -> {

                // Entry visuals are queued only in the foreground. The car effect is always added,
                // while the shimmer view and the nickname banner are mutually exclusive.
                if (ActivityStackManager.isForeground()) {
                    if (event.memberIn && null != event.member) {
                        mViewBind.carEffect.addCar(event.member)
                        if (event.member.isOpenShimmer) {
                            mViewBind.shimmerView.addQueue(event.member)
                        } else {
                            mViewBind.enterBannerView.addQueue(event.member.nick ?: "")
                        }
                    }
                }
                // Runs for every exit, and for every entry except the current user's own, even in
                // the background. Example: if the last update was 70000 ms ago, onlineMemberV2
                // runs; at 30000 ms, or while lastUpdateOnlineNumTime is still 0, nothing happens.
                if ((!event.memberIn || event.member?.account != UserInfoManager.fetchUserId())) {
                    mViewModel.run {
                        if (lastUpdateOnlineNumTime > 0 && System.currentTimeMillis() - lastUpdateOnlineNumTime > 60000L) {
                            onlineMemberV2()
                        }
                    }

                }
            }
            is CapsulePageEvent.CountdownRedPack -> {
                mViewBind.redCd.addRedPack(event.entity)
            }
            is CapsulePageEvent.LoadMicInfoAfter -> {
                if (CapsuleDataService.getRoomType() == 2) {
                    // mMicListView may be null, in which case nothing happens.
                    mMicListView?.canCloseGame()
                }
            }
        }
    }
}
