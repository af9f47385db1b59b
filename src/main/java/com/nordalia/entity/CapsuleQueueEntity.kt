package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//queue input item
@Parcelize
data class CapsuleQueueEntity(
    /*麦位*/
    var roomMic: CapsuleMicEntity? = null,

    /*音浪最高用户或排队用户*/
    var roomMember: CapsuleMemberEntity? = null
) : Parcelable {
}
