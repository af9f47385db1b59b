package com.nordalia.manage

import android.util.Log
import com.common.encryption_constants.ConstantsManager
import com.nordalia.common.App
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.UnReadCountEvent
import com.nordalia.tim.TimGroupManager
import com.nordalia.tim.TimLoginStatus
import com.nordalia.tim.TimMsgEventHandler
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus

object InitManager {

    val timLoginStatus = MutableStateFlow<TimLoginStatus>(TimLoginStatus.Empty)

    private var timInited = false

    // The Messages badge (MainActivity, the room's bottom bar) follows the IM's total unread count.
    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            EventBus.getDefault().post(UnReadCountEvent(totalUnreadCount))
        }
    }

    fun initSplash() {
        initTim()
    }

    private fun initTim(): Boolean {
        if (!timInited) {
            timInited = V2TIMManager.getInstance().initSDK(
                App.app,
                ConstantsManager.getInstance().getTimAppId(AndroidConfig.IS_DEBUG),
                V2TIMSDKConfig()
            )
            // The listeners live as long as the SDK, across logins.
            if (timInited) {
                TimMsgEventHandler.addAdvancedMsgListener()
                TimGroupManager.init()
                V2TIMManager.getConversationManager().addConversationListener(unreadListener)
            }
        }
        return timInited
    }

    /**
     * IM login of the signed-in account; the server hands out the IM signature as netEaseToken.
     */
    fun initLoginAfter() {
        if (!initTim()) {
            timLoginStatus.value = TimLoginStatus.Error
            return
        }
        timLoginStatus.value = TimLoginStatus.Empty
        V2TIMManager.getInstance().login(
            UserInfoManager.fetchUserId(),
            UserInfoManager.accountEntity?.netEaseToken,
            object : V2TIMCallback {
                override fun onSuccess() {
                    timLoginStatus.value = TimLoginStatus.Success
                    TimGroupManager.joinGroup(ServiceConfigManager.fullTimGroupId(), callback = null)
                }

                override fun onError(code: Int, desc: String?) {
                    if (LogTools.sOpenLog) {
                        Log.d("InitManager", LogTools.buildLog("tim login code=$code,desc=$desc"))
                    }
                    timLoginStatus.value = TimLoginStatus.Error
                }
            })
    }

    fun logout() {
        timLoginStatus.value = TimLoginStatus.Empty
        V2TIMManager.getInstance().logout(null)
    }
}
