/*
 * Asks the repository to put inviteUid on the mic at position, tagged "inviteUpMic", and sends
 * each resulting UI state to InviteUpMicCollector.
 */
package com.nordalia.capsule.room

class InviteUpMicAction(
    private val position: Int,
    private val inviteUid: String
) {

    suspend fun run() {
        CapsuleDataService.singleCapsuleRepository.upOrDownMic(
            true,
            position,
            inviteUid,
            "inviteUpMic"
        ).collect(InviteUpMicCollector)
    }
}
