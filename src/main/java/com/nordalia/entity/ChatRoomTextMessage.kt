/*
 * Chat room text message, optionally with a member; id and route default to empty and zero.
 */
package com.nordalia.entity

data class ChatRoomTextMessage(
    val content: String,
    var member: CapsuleMemberEntity? = null,
    override val id: String = "",
    override val route: Int = 0
) : ChatRoomMessage
