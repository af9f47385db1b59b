/*
 * Forwards each emitted message list to the chat screen when the current room uid matches the uid
 * in the loaded room info.
 */
package com.nordalia.capsule.room

import com.nordalia.entity.ChatRoomMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessagesCollector(
    private val activity: CapsuleActivity
) : FlowCollector<List<ChatRoomMessage>> {

    override suspend fun emit(value: List<ChatRoomMessage>) {
        val id = CapsuleDataService.currentRoomUid
        // If the room info is null, this is null, and the check then passes only when
        // currentRoomUid is also null.
        val capsuleUid = CapsuleDataService.currentRoomInfo?.uid
        // Only show messages that belong to the room currently on screen
        if (id == capsuleUid) {
            activity.mViewBind.chatScreenView.updateMessages(value)
        }
    }
}
