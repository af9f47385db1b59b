package com.nordalia.capsule.gift

import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.entity.GiftChatMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class GiftTest : GiftTestBase() {

    @Test
    fun sendAGiftToAMicUser() {
        val room = room()
        val bea = guest(room, "Bea")
        room.seats[1].uid = bea
        val activity = startInRoom(room, coins = 100)
        val panel = openPanel(activity)
        waitFor { panel.mBinding.tvGiftTotalGold.text.toString() == "100" }
        // nobody chosen yet
        tap(panel.mBinding.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_users_selected) }
        tap(avatars(panel)[0])
        tap(panel.requireView().findViewById(R.id.btn_count_7))
        tap(panel.mBinding.btnSend)
        // 7 roses of 10 coins
        waitFor { wallet.gold(UserInfoManagerUid()) == 30L }
        assertEquals(70L, room.charm[bea])
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == 31 } }
        waitFor { CapsuleDataService.messageOperate.allMessagesFlow.value.any { it is GiftChatMessage && it.giftInfo.targetUid?.toLong() == bea } }
        waitFor { panel.mBinding.tvGiftTotalGold.text.toString() == "30" }
    }

    private fun UserInfoManagerUid() = com.nordalia.common.manager.UserInfoManager.fetchUserId().toLong()
}
