/*
 * Covers the red packets that Ann sends and opens in a one-to-one chat. Coins are credited in the
 * backend wallet, and the chat is opened from the peer's profile. The send dialog is opened from
 * the chat's input button. The checks cover balances, the toasts, the card message, and the dialog
 * that opening a packet shows. The wallet balance gives each check a concrete number.
 */
package com.tencent.qcloud.yogo

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.Wallet
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRedBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.yogo.ui.red.OpenChatRedDialogFragment
import com.tencent.qcloud.yogo.ui.red.SendRedDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RedPacketTest : ImTest() {
    /**
     * Looked up on each use, so it follows the current test's backend store.
     */
    private val wallet: Wallet get() = Backend.store().part(Wallet::class.java)

    private fun openChat(uid: Long): Pair<FragmentActivity, ChatView> {
        val page = openChatFromProfile(uid).get()
        return page to c2cChat(page)
    }

    private fun sendDialog(page: FragmentActivity, chat: ChatView): SendRedDialogFragment {
        // The button is found by its label, the app's red_envelope string.
        chat.tapInputButton(page.getString(R.string.red_envelope))
        var dialog: SendRedDialogFragment? = null
        // The send dialog is found by the tag it is shown with, and used only once its view
        // exists.
        waitFor { dialog = page.supportFragmentManager.findFragmentByTag("openChatSendRed") as? SendRedDialogFragment; dialog?.view != null }
        return dialog!!
    }

    private fun openedRed(page: FragmentActivity): OpenChatRedDialogFragment {
        var dialog: OpenChatRedDialogFragment? = null
        // The newest dialog is taken, so a second open is not confused with the first.
        waitFor { dialog = page.supportFragmentManager.fragments.filterIsInstance<OpenChatRedDialogFragment>().lastOrNull(); dialog?.view != null }
        return dialog!!
    }

    @Test
    fun sendAPrivateRedPacket() {
        val ann = signInWithIm("Ann")
        setLevel(ann, 2)
        val bob = peer("Bob")
        // 300 coins less the 100 sent leaves the 200 checked below.
        wallet.credit(ann.uid, 300, "test")
        val (page, chat) = openChat(bob.uid)
        val dialog = sendDialog(page, chat)
        dialog.mBinding.etSendRed.setText("100")
        dialog.mBinding.tvSendRed.performClick()
        // Waits until the send dialog has closed, and then reads the success toast.
        waitFor { dialog.dialog?.isShowing != true }
        assertEquals(page.getString(R.string.send_success), ShadowToast.getTextOfLatestToast())
        assertEquals(200L, wallet.gold(ann.uid))
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 1 }
        val card = messages.messages[0] as TimCustomRedBean
        assertTrue(card.isSelf)
        // The card is Ann's own and addressed to Bob's uid.
        assertEquals(bob.uid.toString(), card.v2TIMMessage.userID)
        // Ann's own packet waits for Bob
        messages.clickRow(0)
        assertEquals(page.getString(R.string.red_envelope_waiting_to_be_received), openedRed(page).mBinding.tvOpenRedTip.text.toString())
    }

    @Test
    fun aRedPacketNeedsARightAmountAndEnoughCoins() {
        val ann = signInWithIm("Ann")
        setLevel(ann, 2)
        val bob = peer("Bob")
        wallet.credit(ann.uid, 50, "test")
        val (page, chat) = openChat(bob.uid)
        val dialog = sendDialog(page, chat)
        dialog.mBinding.etSendRed.setText("0")
        dialog.mBinding.tvSendRed.performClick()
        // The "0" is refused without waiting, so the app checks it before any request.
        assertEquals(page.getString(R.string.please_enter_the_correct_amount), ShadowToast.getTextOfLatestToast())
        // Real time passes between the taps. Thread.sleep does not move the paused looper's clock.
        Thread.sleep(850)
        dialog.mBinding.etSendRed.setText("600")
        dialog.mBinding.tvSendRed.performClick()
        // 600 reaches the server, which refuses it as above its 500-coin limit.
        waitFor { ShadowToast.getTextOfLatestToast() == "A red envelope holds at most 500 coins(400)" }
        Thread.sleep(850)
        dialog.mBinding.etSendRed.setText("100")
        dialog.mBinding.tvSendRed.performClick()
        // 100 is more than Ann's 50 coins, so the app shows the recharge prompt.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(com.nordalia.common.R.id.tv_content)?.text == page.getString(R.string.gold_not_enough_please_recharge) } }
        // Confirming the prompt starts a recharge screen rather than sending the packet.
        dialogWith(com.nordalia.common.R.id.tv_right).findViewById<TextView>(com.nordalia.common.R.id.tv_right).performClick()
        var next: String? = null
        waitFor { next = shadowOf(page).nextStartedActivity?.component?.className; next != null }
        assertTrue(next!!, next!!.endsWith("ChargeActivity") || next!!.contains("Charge"))
        // Every attempt failed, so the balance is still 50 and no card was sent.
        assertEquals(50L, wallet.gold(ann.uid))
        assertTrue(chat.messageRecyclerView.messages.isEmpty())
    }

    @Test
    fun openAPrivateRedPacket() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        wallet.credit(bob.uid, 100, "test")
        // Bob's packet of 100 is posted to the chat as its only message.
        state.sendRedOne(Backend.store(), bob.uid, ann.uid, 100)
        val (page, chat) = openChat(bob.uid)
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 1 }
        messages.clickRow(0)
        val opened = openedRed(page)
        assertEquals(page.getString(R.string.deposited_into_your_account), opened.mBinding.tvOpenRedTip.text.toString())
        assertEquals("100", opened.mBinding.tvSendRedNum.text.toString())
        // Opening the packet of 100 credits Ann with 75 coins.
        assertEquals(75L, wallet.gold(ann.uid))
        // Opening writes "1" into the card's cloudCustomData, and the second tap relies on this
        // value.
        assertEquals("1", messages.messages[0].v2TIMMessage.cloudCustomData)
        opened.dismiss()
        // opened once: a second tap shows it as received, without asking the server again
        messages.clickRow(0)
        // Waits for a new dialog instance, since the first was dismissed.
        waitFor { openedRed(page) !== opened }
        assertEquals(page.getString(R.string.has_receive_red), openedRed(page).mBinding.tvOpenRedTip.text.toString())
        // Only the first open asked the server.
        assertEquals(1, Backend.received().count { it.path == "/redOne/receive" })
    }
}
