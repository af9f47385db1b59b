/*
 * Wraps a RedPackEntity as a ChatRoomMessage with its own id and route.
 */
package com.nordalia.entity

import com.nordalia.common.entity.RedPackEntity

data class RedChatMessage(
    val redPackEntity: RedPackEntity,
    override val id: String,
    override val route: Int,
) : ChatRoomMessage
