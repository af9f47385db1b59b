package com.nordalia.entity

import com.nordalia.common.entity.LuckyGiftEntity

/**
 * 幸运礼物中奖信息
 * @property giftInfo 幸运礼物中奖信息
 */
data class LuckyChatMessage(
    val giftInfo : LuckyGiftEntity,

    override val id: String,
    override val route: Int,
) : ChatRoomMessage
