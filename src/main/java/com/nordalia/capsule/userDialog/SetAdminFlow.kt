/*
 * Starts the set-admin chain by requesting the toggled manager flag (!admin) for setUid, with null
 * treated as empty, and collects the result through SetAdminCollector.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.capsule.room.CapsuleDataService

suspend fun UserInfoDialog.runSetAdmin(setUid: String?, admin: Boolean) {
    CapsuleDataService.singleCapsuleRepository.markChatRoomManager(
        setUid.orEmpty(),
        !admin
    ).collect(SetAdminCollector(admin, setUid, this))
}
