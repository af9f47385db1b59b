/*
 * Wraps the calls of an injected IMApi for the IM screens and holds no state of its own beyond
 * that api. Only friendList returns a plain ApiResponse, running the call on Dispatchers.IO. Every
 * other method hands its api call to NetworkFlowUtil.executeCall and returns the resulting Flow of
 * UIState for the caller to collect. A few methods build string parameter maps or fixed argument
 * values before the call.
 */
package com.tencent.qcloud.yogo.di

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import com.tencent.qcloud.yogo.entity.FriendEntity
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.tencent.qcloud.yogo.entity.TribeInfoEntity
import com.tencent.qcloud.yogo.entity.TribeMemberEntity
import com.tencent.qcloud.yogo.entity.TribeRedConfigEntity
import com.tencent.qcloud.yogo.entity.TribeRedReceiveEntity
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.base.BaseRepository
import com.nordalia.common.di.NetworkFlowUtil
import com.nordalia.common.entity.CheckFriendEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class IMRepository  @Inject constructor(private val api: IMApi) : BaseRepository(){

    /**
     * Unlike the other methods, this returns the ApiResponse directly instead of a Flow, so the
     * caller must inspect it for success or failure itself; the page size is fixed at 20 and
     * cannot be chosen by the caller.
     */
    suspend fun friendList(pageNum: Int) : ApiResponse<List<FriendEntity>> {
        // withContext moves the blocking api call off the caller's dispatcher and returns its
        // result unchanged.
        return withContext(Dispatchers.IO) {
            api.friendList(pageNum, 20)
        }
    }

    suspend fun checkFriend(fdUid: Int): Flow<UIState<CheckFriendEntity>> =
        NetworkFlowUtil.executeCall { api.checkFriend(fdUid) }

    suspend fun handleRelationshipCard(type: Int, status: Int, inviteRecordId: Int): Flow<UIState<Any>> = NetworkFlowUtil.executeCall {
        api.handleRelationshipCard(type,status, inviteRecordId)
    }

    /**
     * The third argument to api.sendRedOne is always the constant "1"; callers can set only the
     * receiver and gold amount, both passed as strings.
     */
    suspend fun sendRedOne(receiveUid:String,goldNum: String):
            Flow<UIState<RedOneEntity>> =
        NetworkFlowUtil.executeCall { api.sendRedOne(receiveUid,goldNum,"1") }
    suspend fun sendRedReceive(redenvelopeId: Int):
            Flow<UIState<RedOneEntity>> =
        NetworkFlowUtil.executeCall { api.sendRedReceive(redenvelopeId) }

    suspend fun inviteCpDisposal(fromUid: String, agree:Int, type:Int):
            Flow<UIState<Any>> =
        NetworkFlowUtil.executeCall { api.inviteCpDisposal(fromUid,agree,type) }

    suspend fun cencelCpDisposal(fromUid: String, agree:Int, id:Int):
            Flow<UIState<Any>> =
        NetworkFlowUtil.executeCall { api.cencelCpDisposal(fromUid,agree,id) }

    suspend fun bdLeaderInvite(agree:Int, bdUid:String):
            Flow<UIState<Any>> =
        NetworkFlowUtil.executeCall { api.bdLeaderInvite(agree,bdUid) }

    suspend fun bdInvite(agree:Int, bdUid:String):
            Flow<UIState<Any>> =
        NetworkFlowUtil.executeCall { api.bdInvite(agree,bdUid) }

    suspend fun teamReview(type:Int, unionId:Int,  applyUid:Int):
            Flow<UIState<String>> =
        NetworkFlowUtil.executeCall { api.teamReview(type,unionId,applyUid) }


    suspend fun tribeInfo():
            Flow<UIState<TribeInfoEntity>> =
        NetworkFlowUtil.executeCall { api.tribeInfo() }

    suspend fun tribeDisband():
            Flow<UIState<Boolean>> =
        NetworkFlowUtil.executeCall { api.tribeDisband() }

    suspend fun tribeInvite(type:Int,busId:Int):
            Flow<UIState<String>> =
        NetworkFlowUtil.executeCall { api.tribeInvite(type,busId) }

    suspend fun tribeMembers(pageNum:Int,no:String):
            Flow<UIState<TribeMemberEntity>> =
        NetworkFlowUtil.executeCall {
            // All values are strings, so pageNum is converted with toString and the page size is
            // the fixed text "20".
            val params = mutableMapOf(
                "pageNum" to pageNum.toString(),
                "pageSize" to "20"
            )

            // The "no" key is added only for a non-empty value; for example pageNum 3 with an
            // empty no sends {pageNum=3, pageSize=20}, while no "abc" adds a third entry.
            if (no.isNotEmpty()) {
                params["no"] = no
            }
            api.tribeMembers(params)
        }

    suspend fun tribeMute(targetUid: String, isMute:Boolean):
            Flow<UIState<Int>> =
        NetworkFlowUtil.executeCall {
            // The flag is turned into a Long before the call: true sends 0xFFFFFFFF, which is
            // 4294967295, and false sends 0.
            var timestamp: Long = if (isMute) 0xFFFFFFFF else 0
            api.tribeMute(targetUid, timestamp)
        }

    suspend fun tribeRedConfig():
            Flow<UIState<TribeRedConfigEntity>> =
        NetworkFlowUtil.executeCall { api.tribeRedConfig() }

    suspend fun tribeSendRed(groupId: String, goldNum:Int, num:Int,):
            Flow<UIState<Int>> =
        NetworkFlowUtil.executeCall {
            // Both Int arguments are sent as their decimal text, e.g. goldNum 100 and num 5 become
            // "100" and "5", alongside groupId unchanged.
            val params = mutableMapOf(
                "groupId" to groupId,
                "goldNum" to goldNum.toString(),
                "num" to num.toString()
            )

            api.tribeSendRed(params)
        }

    suspend fun tribeReceiveRed(redEnvelopeId:Int):
            Flow<UIState<TribeRedReceiveEntity>> =
        NetworkFlowUtil.executeCall { api.tribeReceiveRed(redEnvelopeId) }

}
