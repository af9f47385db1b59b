/*
 * System message for a chat room, with content that can be replaced.
 */
package com.nordalia.entity

data class ChatRoomSystemMessage(
    var content: String,
    override val id: String,
    override val route: Int
) : ChatRoomMessage
