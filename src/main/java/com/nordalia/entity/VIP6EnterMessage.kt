/*
 * ChatRoomMessage that carries a non-null name as well as the required id and route.
 */
package com.nordalia.entity

data class VIP6EnterMessage(
    val name: String,
    override val id: String,
    override val route: Int
) : ChatRoomMessage
