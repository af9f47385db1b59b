/*
 * Narrows a chat message list to the message kinds that belong to the selected screen tab. The ALL
 * tab gets the input list back as is, and every other tab gets a new, filtered list.
 */
package com.nordalia.capsule.room

import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.ChatRoomSystemMessage
import com.nordalia.entity.ChatRoomTextMessage
import com.nordalia.entity.CrossPKStatusContentMessage
import com.nordalia.entity.EmojiChatMessage
import com.nordalia.entity.GiftChatMessage
import com.nordalia.entity.ImageChatMessage
import com.nordalia.entity.LuckyChatMessage
import com.nordalia.entity.RedChatMessage
import com.nordalia.entity.VIP6EnterMessage

internal class ChatMessagesFilter {
    operator fun invoke(
        messages: List<ChatRoomMessage>,
        tab: CapsuleScreenMessageTab,
    ): List<ChatRoomMessage> {
        // ALL returns early, so the caller gets the same list instance without it being scanned or
        // copied.
        if (tab == CapsuleScreenMessageTab.ALL) {
            return messages
        }
        return messages.filter { message ->
            when (tab) {
                CapsuleScreenMessageTab.CHAT -> {
                    when (message) {
                        is ChatRoomTextMessage, is EmojiChatMessage, is ImageChatMessage -> true
                        else -> false
                    }
                }

                // The gift tab keeps plain gift messages and lucky messages and drops every other
                // type.
                CapsuleScreenMessageTab.GIFT -> message is GiftChatMessage || message is LuckyChatMessage
                CapsuleScreenMessageTab.NOTICE -> {
                    when (message) {
                        is ChatRoomSystemMessage, is RedChatMessage, is CrossPKStatusContentMessage, is VIP6EnterMessage -> true
                        else -> false
                    }
                }

                else -> true
            }
        }
    }
}
