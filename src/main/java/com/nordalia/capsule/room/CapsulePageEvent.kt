/*
 * Events for the room page: a member taking or leaving a mic, removal from the room, gift
 * animation paths, countdown red packets and completion of mic info loading.
 */
package com.nordalia.capsule.room

import com.nordalia.common.entity.RedPackEntity
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.GiftTimEntity

//动画，弹出事件控制
sealed class CapsulePageEvent {

    /**
     * False means leaving the mic; member defaults to null.
     */
    data class MemberInOrOut(
        val memberIn: Boolean, // true 进麦
        val member: CapsuleMemberEntity? = null
    ) : CapsulePageEvent()



    /**
     * 踢出房间事件
     */
    data class KitOut (
        val reason: String
    ) : CapsulePageEvent()

    /**
     * 礼物轨迹事件
     */
    data class GiftLocus(
        val startPos: Int? = null,
        val endPos: Int? = null,
        val giftPic : String? = null,
        val giftEntity : GiftTimEntity? = null,
    ) : CapsulePageEvent()

    /**
     * 倒计时红包
     */
    data class CountdownRedPack(
        val entity: RedPackEntity
    ) : CapsulePageEvent()

    /**
     * 麦位信息获取完成
     */
    data class LoadMicInfoAfter(
        val loadSuccess: Boolean
    ) : CapsulePageEvent()

}
