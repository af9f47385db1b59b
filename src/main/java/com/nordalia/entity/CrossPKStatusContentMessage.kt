/*
 * Chat room message carrying a text content string, with id and route overriding ChatRoomMessage;
 * unlike its sibling entities, it is not Parcelable.
 */
package com.nordalia.entity

data class CrossPKStatusContentMessage(
    val content: String,
    override val id: String,
    override val route: Int
): ChatRoomMessage
