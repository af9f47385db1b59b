/*
 * Sends the text as a custom group message to the group whose id is the current room's timGroupId,
 * with toast and extras enabled.
 */
package com.nordalia.capsule.room

import com.nordalia.common.tim.TimCustom
import com.nordalia.tim.TimMsgSendService

suspend fun sendInputMsgOnSend(msg: String) {
    TimMsgSendService.sendGroupCustomMessage(
        CapsuleDataService.currentRoomInfo?.timGroupId,
        TimCustom(second = -1050, data = msg),
        showToast = true,
        needExtras = true,
    )
}
