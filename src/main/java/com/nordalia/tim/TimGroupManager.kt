/*
 * Wraps the Tencent IM SDK's group calls in one singleton: joining a group through a callback or a
 * suspend call, quitting a group, and listening for group events. init must run once to register
 * the shared listener with V2TIMManager, and member-leave events are not handled before that. When
 * a member leaves the group tied to CapsuleDataService's current room, the listener passes that
 * user's ID to the room's mic logic. Every log line here is written only when LogTools.sOpenLog is
 * set.
 */
package com.nordalia.tim

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object TimGroupManager {

    //IM 监听
    private val groupListener = object : V2TIMGroupListener() {
        //退群
        override fun onMemberLeave(groupID: String?, memberInfo: V2TIMGroupMemberInfo?) {
            val currentRoomInfo = CapsuleDataService.currentRoomInfo
            // 只处理当前房间所在群的离群通知
            if (currentRoomInfo?.timGroupId == groupID) {
                // A null memberInfo passes a null user ID on to handleMemberOut.
                CapsuleDataService.micLogic.handleMemberOut(null, false, memberInfo?.userID)
            }
        }

        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
        }

        //解散群
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
        }
    }

    fun init() {
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    /**
     * 加入群
     */
    fun joinGroup(groupId: String, message: String = "", callback: ((Boolean, String?) -> Unit)?) {
        // The result goes to the optional callback: (true, null) on success, or (false, "join code
        // - desc") on error. A null callback means the outcome is only logged.
        V2TIMManager.getInstance().joinGroup(groupId, message, object : V2TIMCallback {
            override fun onSuccess() {
                if (LogTools.sOpenLog) {
                    Log.d("TimGroupManager", LogTools.buildLog("joinGroup onSuccess"))
                }
                callback?.invoke(true, null)
            }

            override fun onError(code: Int, desc: String?) {
                // The callback runs before the error is logged, so the log still happens even if
                // the callback returns early.
                callback?.invoke(false, "join $code - $desc")
                if (LogTools.sOpenLog) {
                    Log.d("TimGroupManager", LogTools.buildLog("joinGroup code=$code,desc=$desc"))
                }
            }
        })
    }

    /**
     * This does the same join as joinGroup but suspends until the SDK answers. The error text
     * starts with "join tim" rather than "join". Cancelling the coroutine does not cancel the SDK
     * request, and a resume after cancellation is ignored.
     */
    suspend fun joinGroupAsync(groupId: String, message: String = ""): Pair<Boolean, String?> = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().joinGroup(groupId, message, object : V2TIMCallback {
            override fun onSuccess() {
                if (LogTools.sOpenLog) {
                    Log.d("TimGroupManager", LogTools.buildLog("onSuccess"))
                }
                continuation.resume(Pair(true, null))
            }

            override fun onError(code: Int, desc: String?) {
                if (LogTools.sOpenLog) {
                    Log.d("TimGroupManager", LogTools.buildLog("code=$code,desc=$desc"))
                }
                continuation.resume(Pair(false, "join tim $code - $desc"))
            }
        })
    }
    fun quitGroupAsync(groupId: String?) {
        // Despite its name, this does not suspend. A null groupId returns before any SDK call, and
        // the quit result is only logged, never returned.
        if (groupId == null) {
            if (!LogTools.sOpenLog) return
            Log.i("TAG", LogTools.buildLog("退出失败: groupId is null"))
            return
        }
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                if (!LogTools.sOpenLog) return
                Log.i("TAG", LogTools.buildLog("quitGroupAsync onSuccess"))
            }

            override fun onError(code: Int, desc: String?) {
                if (!LogTools.sOpenLog) return
                Log.i("TAG", LogTools.buildLog("退出失败: $code - $desc"))
            }

        })
    }

}
