/*
 * Runs the room-entry steps after room info has loaded: join the RTC channel, join the chat group,
 * then fetch mic info. Each step must succeed before the next one runs. The first failure writes
 * an EnterRoomResult into the view model's state and stops. On success, the mic data is handed to
 * the view model's fetchMicInfoAfter.
 */
package com.nordalia.capsule.room

import android.util.Log
import com.nordalia.common.ext.setState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.manage.RtcManager
import com.nordalia.tim.TimGroupManager

internal class RoomInfoAfterFetch(
    private val roomInfo: CapsuleInfoEntity,
    private val capsuleVM: CapsuleVM
) {
    suspend operator fun invoke() {
        val initAndJoinChannel = RtcManager.initAndJoinChannel(
            roomInfo.roomId.toString(),
            UserInfoManager.fetchUserId().toString(),
            roomInfo.audioLevel ?: 0,
            roomInfo.agoraToken
        )
        val timGroupId = roomInfo.timGroupId
        // A missing or empty group id counts as failure, even though the RTC join has already run,
        // so the group join is never tried without an id.
        if (!initAndJoinChannel.first || timGroupId.isNullOrEmpty()) {
            // Both join failures use code -200, and a null reason falls back to fixed text.
            val result = EnterRoomResult(-200, initAndJoinChannel.second ?: "initAndJoinChannel error")
            capsuleVM._viewStates.setState { copy(enterResult = result) }
            return
        }
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(":initAndJoinChannel retResult=$initAndJoinChannel"))
        }
        val joinGroupAsync = TimGroupManager.joinGroupAsync(timGroupId)
        if (!joinGroupAsync.first) {
            val result = EnterRoomResult(-200, joinGroupAsync.second ?: "join tim error")
            capsuleVM._viewStates.setState { copy(enterResult = result) }
            return
        }
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(":joinGroupAsync timResult=$joinGroupAsync"))
        }
        val apiResponse =
            capsuleVM.repo.getRoomMicInfo(roomInfo.roomId ?: "0", capsuleVM.roomUid)
        if (!apiResponse.hasSuccessData) {
            val result = EnterRoomResult(apiResponse.code, apiResponse.message)
            capsuleVM._viewStates.setState { copy(enterResult = result) }
        } else {
            capsuleVM.fetchMicInfoAfter(roomInfo, apiResponse.data)
        }
    }
}
