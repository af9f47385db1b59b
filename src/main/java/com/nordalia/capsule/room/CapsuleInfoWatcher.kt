/*
 * Collects integer codes from CapsuleEventManager.capsuleInfoChangeFlow and maps each code to UI
 * work on CapsuleActivity: pausing the game web view, showing or hiding the loading indicator,
 * refreshing the page UI, reloading the room background, or refreshing the title bar. Codes not
 * listed in the when are ignored. Because collect suspends, the calling coroutine stays inside
 * this function until the flow completes or the coroutine is cancelled.
 */
package com.nordalia.capsule.room

import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.gift.luck.LuckyQueueManager
import com.nordalia.common.ext.show
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CapsuleActivity.watchCapsuleInfoChanges() {
    CapsuleEventManager.capsuleInfoChangeFlow.collect { value ->
        when (value) {
            -108 -> {
                mViewBind.webViewGame.onPause()
                hideLoading()
                showPageUI(isInitPage = false, isInit = false)
            }

            -107 -> {
                // Unlike the -108 branch, this one leaves the loading indicator visible; the -106
                // and -105 branches are the ones that hide it.
                showLoading()
                mViewBind.webViewGame.onPause()
                showPageUI(isInitPage = false, isInit = false)
            }

            -106 -> {
                if (LogTools.sOpenLog) Log.i(
                    "TAG",
                    LogTools.buildLog(":  mViewBind.webViewGame CapsuleDataService.getRoomType()=${CapsuleDataService.getRoomType()}")
                )
                // Only room type 2 continues; for any other type, return@collect skips just this
                // value and collection goes on.
                if (CapsuleDataService.getRoomType() != 2) return@collect
                val socialGameUrl = CapsuleDataService.currentRoomInfo?.socialGameUrl
                if (null != socialGameUrl) {
                    mMicListView?.showGameUrl(socialGameUrl, mViewBind.webViewGame) {}
                }
                // The 1200 ms wait runs in its own job on lifecycleScope, so the collector moves
                // on at once, and the job is cancelled if that lifecycle is destroyed first.
                lifecycleScope.launch {
                    delay(1200)
                    hideLoading()
                    mViewBind.webViewGame.show()
                }
                clearEffects()
                // 清除所有锦鲤队列
                LuckyQueueManager.clearAll(isLuckyDisplayNull = false)
            }

            -105 -> {
                if (CapsuleDataService.isRoomCrossPKModel()) {
                    val size = CapsuleDataService.roomMicQueueMap.size()
                    CapsuleDataService.kickMicInOldPosition(size, 10)
                }
                hideLoading()
                showPageUI(isInitPage = false, isInit = false)
            }

            -104 -> {
                // isNullOrEmpty rejects both a missing room info and an empty URL. The !! below
                // relies on currentRoomInfo still holding that non-empty URL when it is read a
                // second time. The bundled ic_capsule_bg drawable is passed for both drawable
                // arguments.
                if (!CapsuleDataService.currentRoomInfo?.backPicUrl.isNullOrEmpty()) {
                    ImageLoadUtil.load(
                        this,
                        CapsuleDataService.currentRoomInfo?.backPicUrl!!,
                        mViewBind.roomBg,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_capsule_bg,
                            null
                        ),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_capsule_bg,
                            null
                        )
                    )
                }
            }

            -102,
            -100 -> {
                // Codes -102 and -100 share this branch and only refresh the room info shown in
                // the title bar.
                mViewBind.capsuleTitleBar.showRoomInfo()
            }
        }
    }
}
