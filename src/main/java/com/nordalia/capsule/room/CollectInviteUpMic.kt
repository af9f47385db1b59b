/*
 * Suspends while collecting invite-up-mic events into an InviteUpMicEventCollector for this
 * activity.
 */
package com.nordalia.capsule.room

suspend fun CapsuleActivity.collectInviteUpMic() {
    CapsuleEventManager.inviteUpMic.collect(InviteUpMicEventCollector(this))
}
