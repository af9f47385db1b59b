package com.nordalia.capsule.room

//进房是否成功
data class CapsuleStates(
    val enterResult: EnterRoomResult? = null,
    val loadMicSuccess: Boolean? = null//麦位信息是否加载成功
)
