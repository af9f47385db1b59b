/*
 * ChatRoomMessage carrying a TimEmojiEntity, with id and route overridden and a reassignable
 * member defaulting to null.
 */
package com.nordalia.entity

import com.tencent.qcloud.yogo.entity.TimEmojiEntity

class EmojiChatMessage(
    val emojiEntity: TimEmojiEntity,
    var member: CapsuleMemberEntity? = null,
    override val id: String,
    override val route: Int
) : ChatRoomMessage
