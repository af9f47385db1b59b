package com.nordalia.capsule.room

//房间资料变化事件
sealed class CapsuleInfoEvent(val type: CapsuleEventManager.SimpleType) {

    data class RoomTotalFlow(val totalFlow: Long) : CapsuleInfoEvent(CapsuleEventManager.SimpleType.SIMPLE_TYPE_1)

    data class MusicShow(val show: Boolean) : CapsuleInfoEvent(CapsuleEventManager.SimpleType.SIMPLE_TYPE_2)

    // 关注状态变化，房间资料（粉丝数）需刷新
    data class RoomFollowState(val state: Boolean) : CapsuleInfoEvent(CapsuleEventManager.SimpleType.SIMPLE_TYPE_3)
}
