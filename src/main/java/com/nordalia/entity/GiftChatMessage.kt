/*
 * Chat room message that carries a gift payload with its id and route.
 */
package com.nordalia.entity

data class GiftChatMessage(
    val giftInfo: GiftTimEntity,
    override val id: String,
    override val route: Int,
) : ChatRoomMessage
