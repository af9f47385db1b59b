/*
 * Feeds the view model's chat message flow into a ChatMessagesCollector for the same activity.
 */
package com.nordalia.capsule.room

internal class ChatMessagesWatcher(
    private val activity: CapsuleActivity
) {

    suspend fun run() {
        activity.mViewModel.chatMessagesFlow.collect(ChatMessagesCollector(activity))
    }
}
