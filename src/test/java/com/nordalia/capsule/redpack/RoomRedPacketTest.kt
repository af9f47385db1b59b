/*
 * Drives the room red packet flows against the fake backend. It sends packets from the config
 * dialog reached through the game list, picks amounts from a room-specific list, grabs shares from
 * packets shown in the chat, and reads the sent and received history. Balances are checked through
 * the test wallet and packets through the stored gift data. Each step waits for the UI to settle
 * before the next tap.
 */
package com.nordalia.capsule.redpack

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.GiftApi
import com.nordalia.capsule.R
import com.nordalia.capsule.gift.GiftTestBase
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.manager.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RoomRedPacketTest : GiftTestBase() {

    /**
     * The signed-in user's id is read on every access, so it reflects whoever the test has signed
     * in.
     */
    private val me get() = UserInfoManager.fetchUserId().toLong()

    /** Opens the red packet dialog from the room's game list (its first entry). */
    private fun redConfig(activity: CapsuleActivity): RedConfigDialog {
        // The game icon opens a list whose first row is the red packet entry. The dialog is only
        // usable once its entity has loaded.
        tap(activity.mViewBind.ivCapsuleGame)
        val games = dialogList(activity, "game")
        waitFor { rows(games).isNotEmpty() }
        tap(rows(games)[0])
        val dialog = activity.supportFragmentManager.findFragmentByTag("RedConfigDialog") as RedConfigDialog
        waitFor { dialog.entity != null }
        return dialog
    }

    /**
     * Taps the right-hand button of the confirmation dialog shown after pressing send.
     */
    private fun confirm() = tap(dialogWith(com.nordalia.common.R.id.tv_right).findViewById(com.nordalia.common.R.id.tv_right))

    /**
     * Walks the view tree depth first and collects every RecyclerView, so the chat rows are found
     * wherever their list sits under the chat screen view.
     */
    private fun lists(view: View): List<RecyclerView> =
        if (view is RecyclerView) listOf(view) else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()

    /** The red packet icons of the red packet lines in the room chat. */
    private fun redsInChat(activity: CapsuleActivity): List<View> =
        lists(activity.mViewBind.chatScreenView).flatMap { rows(it) }.mapNotNull { it.findViewById<View>(R.id.iv_red) }.filter { it.visibility == View.VISIBLE }

    @Test
    fun sendARoomRedPacket() {
        val room = room()
        val activity = startInRoom(room, coins = 4000)
        var dialog = redConfig(activity)
        // in this room only: 500 coins in 5 shares
        tap(dialog.mBinding.singleRoomText)
        tap(dialog.mBinding.sendText)
        confirm()
        // Sending takes 500 of the starting 4000 coins, leaving 3500.
        waitFor { wallet.gold(me) == 3500L }
        waitFor { ShadowToast.getTextOfLatestToast() == "The red packet was sent" }
        waitFor { redsInChat(activity).size == 1 }
        // timed: 3000 coins in 10 shares, opening in 1 minute
        dialog = redConfig(activity)
        tap(dialog.mBinding.timeTypeText)
        tap(dialog.mBinding.sendText)
        confirm()
        // The timed packet takes 3000 more: 3500 - 3000 = 500.
        waitFor { wallet.gold(me) == 500L }
        val timed = gifts.reds.values.last()
        // type, goldNum and num are checked as one list so a mismatch shows all three at once.
        assertEquals(listOf(3, 3000, 10), listOf(timed.type, timed.goldNum, timed.num))
        // The opening delay is stored as the gap between two timestamps, and 60 000 ms is the one
        // minute chosen.
        assertEquals(60_000L, timed.receiveStartTime - timed.createTime)
        // Two packets were sent, but the room's redList holds a single entry.
        assertEquals(1, room.redList.size)
    }

    @Test
    fun switchToAShorterListAndSendItsFirstChoice() {
        // this room offers fewer amounts than the whole app
        gifts.redConfig.addProperty("moneyRoom", "500,1000")
        val room = room()
        val activity = startInRoom(room, coins = 4000)
        val dialog = redConfig(activity)
        // the last amount for the whole app, then this room only: its first amount is chosen
        waitFor { rows(dialog.mBinding.coinRecyclerView).size == 3 }
        tap(rows(dialog.mBinding.coinRecyclerView)[2])
        tap(dialog.mBinding.singleRoomText)
        tap(dialog.mBinding.sendText)
        confirm()
        waitFor { wallet.gold(me) == 3500L }
    }

    @Test
    fun grabARoomRedPacket() {
        val room = room()
        val bea = guest(room, "Bea")
        wallet.credit(bea, 1000, "seed")
        val activity = startInRoom(room)
        // The fee rate is read from the app config, so the expected share follows whatever the
        // config holds.
        val fee = com.nordalia.common.manager.ServiceConfigManager.getRoomRedBagFeeRate()
        // The guest sends 500 coins in 5 shares to this room; it appears as one red line in the
        // chat.
        GiftApi.sendRed(backend.Backend.store(), bea, room, 2, 500, 5, 0)
        waitFor { redsInChat(activity).size == 1 }
        tap(redsInChat(activity)[0])
        val open = activity.supportFragmentManager.findFragmentByTag("RedPackOpenRoomDialog") as RedPackOpenRoomDialog
        assertEquals("Bea", open.mBinding.sendRedNickText.text.toString())
        tap(open.mBinding.openRedText)
        // The fee is a percentage taken off before the split, with integer division at each step.
        // At a rate of 10: (500 - 500 * 10 / 100) / 5 = 450 / 5 = 90 coins per share.
        val share = (500L - 500L * fee / 100) / 5
        waitFor { wallet.gold(me) == share }
        waitFor { open.mBinding.sendRedNumText.text.toString() == share.toString() }
        // Once opened, the open button's layout is hidden and the amount received is shown
        // instead.
        assertEquals(View.GONE, open.mBinding.openRedLayout.visibility)
        // a second tap gives nothing more
        tap(open.mBinding.openRedText)
        // answered: the request is logged as it comes in, the code once the backend has dealt with it
        waitFor { backend.Backend.received().count { it.path == "/redBag/v2/receive" && it.code != 0 } == 2 }
        assertEquals(share, wallet.gold(me))
        // a packet whose shares are all taken
        val gone = GiftApi.sendRed(backend.Backend.store(), bea, room, 2, 500, 5, 0)
        (1..5).forEach { gone.taken[1000L + it] = longArrayOf(share, 0) }
        tap(open.mBinding.openRedCloseImage)
        waitFor { redsInChat(activity).size == 2 }
        tap(redsInChat(activity)[1])
        val empty = activity.supportFragmentManager.findFragmentByTag("RedPackOpenRoomDialog") as RedPackOpenRoomDialog
        tap(empty.mBinding.openRedText)
        waitFor { empty.mBinding.openRedLayout.visibility == View.GONE }
        // An empty packet still hides the open button, but it shows 0 and leaves the wallet as it
        // was.
        assertEquals("0", empty.mBinding.sendRedNumText.text.toString())
        assertEquals(share, wallet.gold(me))
    }

    @Test
    fun seeMyRedPackets() {
        val room = room()
        val bea = guest(room, "Bea")
        wallet.credit(bea, 1000, "seed")
        val activity = startInRoom(room, coins = 1000)
        val store = backend.Backend.store()
        // The current user sends 1000 coins in 10 shares. This is the packet the sent page must
        // list.
        GiftApi.sendRed(store, me, room, 2, 1000, 10, 0)
        // Marks the current user as having taken 99 from the guest's packet, which the received
        // page must show.
        GiftApi.sendRed(store, bea, room, 2, 500, 5, 0).taken[me] = longArrayOf(99, System.currentTimeMillis())
        tap(redConfig(activity).mBinding.historyImage)
        val history = follow(activity, RedHistoryActivity::class.java).get()
        val sentPage = history.supportFragmentManager.findFragmentByTag("f0") as RedHistoryFragment
        waitFor { rows(sentPage.mViewBind.rvHistory.recyclerView).size == 1 }
        // The sent row must name the room and the 1000 sent.
        assertTrue(texts(rows(sentPage.mViewBind.rvHistory.recyclerView)[0]).containsAll(listOf("Olga's room", "1000")))
        // Switching the pager creates the second page, tagged "f1", after idle().
        history.mViewBind.vpRed.currentItem = 1
        idle()
        val receivedPage = history.supportFragmentManager.findFragmentByTag("f1") as RedHistoryFragment
        waitFor { rows(receivedPage.mViewBind.rvHistory.recyclerView).size == 1 }
        assertTrue(texts(rows(receivedPage.mViewBind.rvHistory.recyclerView)[0]).containsAll(listOf("Bea", "99")))
    }
}
