package com.nordalia.capsule.room

import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKRejectEntity
import com.nordalia.entity.SingleEvent

//跨房PK事件
sealed class CapsuleCrossPKEvent {

    data class CrossPKInvite(val inviteEvent: SingleEvent<CrossPKInfoEntity>) : CapsuleCrossPKEvent()

    data class CrossPKStart(val tokenEvent: SingleEvent<String>) : CapsuleCrossPKEvent()

    data class CrossPKReject(val rejectEvent: SingleEvent<CrossPKRejectEntity>) : CapsuleCrossPKEvent()

    data class CrossPKEnd(val endPkEvent: SingleEvent<CrossPKInfoEntity>) : CapsuleCrossPKEvent()

    data class CrossPKBonusPool(val bonusPoolEvent: SingleEvent<Int>) : CapsuleCrossPKEvent()
}
