/*
 * Applies an online-member load result to the shared CapsuleDataService state and makes sure the
 * current user appears in the online list. On Success it stamps the refresh time on the view
 * model, stores the count and hands any member list to updateAll, then adds the user if no entry
 * matches their uid. On Error, unless memberNumChange is true, it adds one entry per mic queue
 * value and then the user if none of those matched.
 */
package com.nordalia.capsule.room

import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.capsule.OnlineMemberEntity
import com.nordalia.common.entity.capsule.SimpleMemberEntity
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapsuleQueueEntity
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineMemberCollector(
    private val vm: CapsuleVM,
    private val memberNumChange: Boolean?
) : FlowCollector<UIState<OnlineMemberEntity>> {
    override suspend fun emit(value: UIState<OnlineMemberEntity>) {
        when (value) {
            is UIState.Success -> {
                vm.lastUpdateOnlineNumTime = System.currentTimeMillis()
                // A null onlineNum is stored as 1, while a reported 0 is kept as 0.
                CapsuleDataService.onlineNum = value.data.onlineNum ?: 1
                // A null memberList leaves the current list as it is.
                value.data.memberList?.let {
                    CapsuleDataService.capsuleOnlineManager.updateAll(it)
                }
                val myInfo: UserEntity? = UserInfoManager.userInfoFlow.value
                var meItem = CapsuleDataService.capsuleOnlineManager.memberList.firstOrNull {
                    it.account == myInfo?.uid
                }
                // Only a known user with hideInRoom == 0 is added, and only when no existing entry
                // has their uid.
                if (meItem == null && myInfo != null && myInfo.hideInRoom == 0) {
                    meItem = SimpleMemberEntity().apply {
                        account = myInfo.uid
                        avatar = myInfo.avatar
                    }
                    CapsuleDataService.capsuleOnlineManager.addToList(meItem)
                }
            }

            is UIState.Error -> {
                // Only true stops here; null and false both run the fallback below.
                if (memberNumChange == true) return
                val loadCrossQueue = CapsuleDataService.roomMicQueueMap.size()
                var accountContain = false
                // Walks the map by position, and every value is cast to CapsuleQueueEntity.
                for (i in 0 until loadCrossQueue) {
                    val mapItem =
                        CapsuleDataService.roomMicQueueMap.valueAt(i) as CapsuleQueueEntity
                    val entity = SimpleMemberEntity().apply {
                        account = CapsuleDataService.fetchImMemberUid(mapItem.roomMember)
                        avatar = mapItem.roomMember?.avatar
                    }
                    // Records that the user is already among the queued entries, so the block
                    // below does not add them again.
                    if (entity.account == UserInfoManager.fetchUserId()) accountContain = true
                    CapsuleDataService.capsuleOnlineManager.addToList(entity)
                }
                if (!accountContain) {
                    val me = UserInfoManager.userInfo
                    if (me != null && me.hideInRoom == 0) {
                        val entity = SimpleMemberEntity().apply {
                            account = UserInfoManager.userInfo?.uid
                            avatar = UserInfoManager.userInfo?.avatar
                        }
                        CapsuleDataService.capsuleOnlineManager.addToList(entity)
                    }

                }
            }

            else -> {}
        }
    }

}
