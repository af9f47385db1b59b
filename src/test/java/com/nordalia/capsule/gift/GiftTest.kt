/*
 * Tests the room's gift panel end to end against the backend store. Each test seeds a room,
 * guests, coins or backpack items and opens the panel through GiftTestBase. It then taps a tab, a
 * gift, a recipient avatar, a count and send. Finally it checks the wallet's gold, each
 * recipient's charm in room.charm, and the resulting toasts, dialogs and IM group messages. Tests
 * that tap an avatar seat a guest in seat 1 first. sendAGiftToEveryoneInTheRoom instead picks the
 * whole room from the select-all popup.
 */
package com.nordalia.capsule.gift

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.nordalia.capsule.R
import com.nordalia.common.dialog.GoldNotEnoughDialog
import com.nordalia.wallet.ChargeActivity
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class GiftTest : GiftTestBase() {

    @Test
    fun sendAGiftToAMicUser() {
        val room = room()
        val bea = guest(room, "Bea")
        room.seats[1].uid = bea
        val activity = startInRoom(room, coins = 100)
        val panel = openPanel(activity)
        // Waits for the seeded 100 coins to show, so the later 30 is known to be a change and not
        // the first load.
        waitFor { panel.mBinding.tvGiftTotalGold.text.toString() == "100" }
        // nobody chosen yet
        tap(panel.mBinding.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_users_selected) }
        tap(avatars(panel)[0])
        // A count of 7 roses at 10 coins costs 70. That leaves 100 − 70 = 30 gold and raises Bea's
        // charm by 70.
        tap(panel.requireView().findViewById(R.id.btn_count_7))
        tap(panel.mBinding.btnSend)
        // 7 roses of 10 coins
        waitFor { wallet.gold(UserInfoManagerUid()) == 30L }
        assertEquals(70L, room.charm[bea])
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == 31 } }
        waitFor { panel.mBinding.tvGiftTotalGold.text.toString() == "30" }
    }

    @Test
    fun sendAGiftToAMicUserWithoutAPicture() {
        val room = room()
        val bea = guest(room, "Bea")
        // Bea has a null avatar here. One rose of 10 coins still goes through, leaving 90 gold and
        // 10 charm.
        Backend.store().user(bea).avatar = null
        room.seats[1].uid = bea
        val activity = startInRoom(room, coins = 100)
        val panel = openPanel(activity)
        tap(avatars(panel)[0])
        tap(panel.mBinding.btnSend)
        waitFor { wallet.gold(UserInfoManagerUid()) == 90L }
        assertEquals(10L, room.charm[bea])
    }

    /**
     * Reads the signed-in user's id from the client as a Long, the key type that the wallet and
     * bag use.
     */
    private fun UserInfoManagerUid() = com.nordalia.common.manager.UserInfoManager.fetchUserId().toLong()

    @Test
    fun aGiftShortOfCoinsOffersARecharge() {
        val room = room()
        room.seats[1].uid = guest(room, "Bea")
        // Five coins are short of a 10-coin rose. The send opens GoldNotEnoughDialog instead, and
        // the balance stays at 5.
        val activity = startInRoom(room, coins = 5)
        val panel = openPanel(activity)
        tap(avatars(panel)[0])
        tap(panel.mBinding.btnSend)
        waitFor { ShadowDialog.getLatestDialog() is GoldNotEnoughDialog }
        assertEquals(5L, wallet.gold(UserInfoManagerUid()))
        tap(dialogWith(com.nordalia.common.R.id.tv_right).findViewById(com.nordalia.common.R.id.tv_right))
        // The dialog's right button must start ChargeActivity, read from the application's next
        // started activity.
        assertEquals(ChargeActivity::class.java.name, shadowOf(app as android.app.Application).nextStartedActivity.component!!.className)
    }

    @Test
    fun sendAGiftToEveryoneInTheRoom() {
        val room = room()
        val bea = guest(room, "Bea")
        val cid = guest(room, "Cid")
        val activity = startInRoom(room, coins = 100)
        val panel = openPanel(activity)
        tap(panel.mBinding.btnSelectAll)
        // The select-all button opens a popup window. Its whole-room entry is found in the latest
        // popup's content and tapped.
        tap(shadowOf(app as android.app.Application).latestPopupWindow.contentView.findViewById(R.id.tv_select_all_room))
        assertEquals(View.VISIBLE, panel.mBinding.tvRoomModeHint.visibility)
        tap(panel.mBinding.btnSend)
        // a rose to each of the others in the room, none to me
        waitFor { room.charm[bea] == 10L && room.charm[cid] == 10L }
        // Only Bea and Cid gain charm, so the sender never appears in the map. Two roses at 10
        // coins leave 100 − 20 = 80.
        assertEquals(setOf(bea, cid), room.charm.keys)
        assertEquals(80L, wallet.gold(UserInfoManagerUid()))
        assertTrue(Backend.received().any { it.path == "/yogo/gift/v2/giveInTheRoom" })
    }

    @Test
    fun sendGiftsFromMyBackpack() {
        val room = room()
        val bea = guest(room, "Bea")
        room.seats[1].uid = bea
        // Puts two of gift 10 in the bag of the uid that login gives for Ann's mail. The test
        // relies on this being the uid that signIn later uses.
        gifts.addToBag(Backend.store().login("mail:ann@example.com").uid, 10, 2)
        val activity = startInRoom(room)
        val panel = openPanel(activity)
        // Page index 6 is the backpack tab in this test. Setting it makes the pager scroll through
        // the pages before it.
        panel.mBinding.vpGifts.currentItem = 6
        // the pages it passes on the way are bound with gifts of their own: they are done once it stands still
        waitFor { panel.mBinding.vpGifts.scrollState == ViewPager2.SCROLL_STATE_IDLE && giftsShown(panel).size == 1 }
        assertEquals("x2", giftsShown(panel)[0].findViewById<TextView>(R.id.tv_num).text.toString())
        tap(giftsShown(panel)[0])
        tap(avatars(panel)[0])
        tap(panel.requireView().findViewById(R.id.btn_count_1))
        tap(panel.mBinding.btnSend)
        waitFor { gifts.inBag(UserInfoManagerUid(), 10) == 1 }
        // The single bag gift raises Bea's charm by 200 and costs no gold.
        assertEquals(200L, room.charm[bea])
        tap(panel.mBinding.btnSend)
        // the backpack is empty: nothing is chosen any more
        val chosen = GiftPanelDialog::class.java.getDeclaredField("selectGift").apply { isAccessible = true }
        waitFor { gifts.inBag(UserInfoManagerUid(), 10) == 0 && giftsShown(panel).isEmpty() && chosen.get(panel) == null }
        tap(panel.mBinding.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_gift_selected) }
        // Gold is 0 throughout. No coins were seeded, so both sends were paid from the bag alone.
        assertEquals(0L, wallet.gold(UserInfoManagerUid()))
    }

    @Test
    fun aBackpackEmptiedElsewhereLeavesNoBagGiftsBehind() {
        val room = room()
        val me = Backend.store().login("mail:ann@example.com").uid
        gifts.addToBag(me, 10, 2)
        val activity = startInRoom(room)
        val first = openPanel(activity)
        assertEquals(listOf(10), first.giftManager.bagGiftFlow.value.map { it.giftId })
        first.dismiss()
        // both boxes are given from another device
        gifts.bags[me]!![10] = 0
        assertEquals(emptyList<Int>(), openPanel(activity).giftManager.bagGiftFlow.value.map { it.giftId })
    }

    @Test
    fun playALuckyGift() {
        val room = room()
        val bea = guest(room, "Bea")
        room.seats[1].uid = bea
        gifts.luckyPool = 100_000
        // A Random whose nextInt always returns 0 makes the lucky draw deterministic. The pool of
        // 100000 is there to pay the win.
        gifts.luck = object : Random() {
            override fun nextInt(bound: Int) = 0
        }
        val activity = startInRoom(room, coins = 100)
        val panel = openPanel(activity)
        panel.mBinding.vpGifts.currentItem = 1
        waitFor { giftsShown(panel).size == 2 }
        tap(giftsShown(panel)[0])
        assertEquals(View.VISIBLE, panel.mBinding.ivBanner.visibility)
        tap(avatars(panel)[0])
        tap(panel.mBinding.btnSend)
        // a clover of 20 coins wins 1000 times its price
        waitFor { wallet.gold(UserInfoManagerUid()) == 100L - 20 + 20_000 }
        assertEquals(View.VISIBLE, panel.mBinding.batterView.visibility)
        // The win must also reach the group as a message with second 151 and a winGold of 20000.
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == 151 && it.getJSONObject("data").getInt("winGold") == 20_000 } }
    }
}
