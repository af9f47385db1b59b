/*
 * Writes new cloudCustomData onto an existing IM message and resubmits it through the SDK's
 * modifyMessage. A null data leaves the field untouched but still resubmits. Both the callback
 * result and any thrown exception are only logged, and only when LogTools.sOpenLog is on. The
 * caller is never told the outcome.
 */
package com.tencent.qcloud.yogo.manager

import android.util.Log

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.nordalia.common.utils.LogTools

object TimMessageManager {

    fun changeMessageInfo(originMessage: V2TIMMessage, data: String?) {
        if (data != null) {
            originMessage.cloudCustomData = data
        }
        try {
            //修改消息
            V2TIMManager.getMessageManager().modifyMessage(
                originMessage
            ) { code, desc, t ->
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(":code=$code, desc=$desc, t=$t "))
                }
            }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("TimMessageManager: e=$e"))
            }
        }
    }
}
