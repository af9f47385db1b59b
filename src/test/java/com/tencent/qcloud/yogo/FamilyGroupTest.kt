/*
 * Tests the family group chat against the simulated IM in ImTest and the test backend's stored
 * state. It covers opening the chat from the Messages tab, the info and member screens, mentions
 * and group red packets. state.createTribe takes the chief's uid first, then the name and the
 * members, which decides whether the signed-in user sees chief tools. Most tests have a member
 * post once through welcome before opening the chat, because the conversation is listed only then.
 * Dialogs are found by tag among the chat fragment's child fragments, and the tests wait until
 * they have a view.
 */
package com.tencent.qcloud.yogo

import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import backend.Backend
import backend.ImApi
import backend.Store
import backend.Wallet
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.yogo.ui.AtTribeMemberDialog
import com.tencent.qcloud.yogo.ui.red.TribeRedConfigDialog
import com.tencent.qcloud.yogo.ui.red.TribeRedPackOpenRoomDialog
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupInfoActivity
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class FamilyGroupTest : ImTest() {

    /** The family's chat, from its conversation in the Messages tab: listed once someone has written in the group. */
    private fun openFamilyChat(groupId: String): Pair<ActivityController<TUIGroupChatActivity>, ChatView> {
        val page = openFamilyChatFromMessages(groupId)
        return page to groupChat(page.get())
    }

    /**
     * Sends a text from the given user into the tribe's group, which puts the conversation in the
     * list.
     */
    private fun welcome(from: Store.User, tribe: ImApi.Tribe) = im.simulateIncomingMessage(text("welcome"), from.uid.toString(), tribe.groupId)

    /**
     * The group chat activity hosts the chat fragment as its first fragment; the dialogs live in
     * that fragment's child fragment manager.
     */
    private fun fragment(page: TUIGroupChatActivity) = page.supportFragmentManager.fragments.first() as TUIGroupChatFragment

    /**
     * Confirms whichever common dialog is showing by tapping its right button.
     */
    private fun clickRight() {
        dialogWith(com.nordalia.common.R.id.tv_right).findViewById<TextView>(com.nordalia.common.R.id.tv_right).performClick()
    }

    @Test
    fun openAFamilyGroupChat() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(ann.uid, "Lions", bob.uid)
        welcome(bob, tribe)
        val (_, chat) = openFamilyChat(tribe.groupId)
        assertEquals("Lions", chat.titleBar.title.toString())
        val messages = chat.messageRecyclerView
        // The welcome is the only message so far. Each later step adds one: the incoming text
        // makes 2 and the user's own send makes 3.
        waitFor { messages.messages.size == 1 }
        im.simulateIncomingMessage(text("hi family"), bob.uid.toString(), tribe.groupId)
        waitFor { messages.messages.size == 2 }
        // the sender's nick, not their IM id
        assertTrue(messages.rowTexts(1).containsAll(listOf("Bob", "hi family")))
        chat.inputView.inputText.setText("hello all")
        chat.inputView.sendButton.performClick()
        waitFor { messages.messages.size == 3 }
        // The sent message must go to the tribe's group, not to a one-to-one conversation.
        assertEquals(tribe.groupId, messages.messages[2].v2TIMMessage.groupID)
        assertTrue(messages.rowTexts(2).contains("hello all"))
    }

    @Test
    fun viewFamilyInfoMuteAMemberAndDisband() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(ann.uid, "Lions", bob.uid)
        welcome(bob, tribe)
        val (page, chat) = openFamilyChat(tribe.groupId)
        (chat.titleBar.getChildAt(chat.titleBar.childCount - 1)).performClick()
        // The click on the title bar's last child opens TribeGroupInfoActivity.
        val info = page.next(TribeGroupInfoActivity::class.java).get()
        assertEquals("Lions", info.mViewBind.tvName.text.toString())
        // Two members: the chief and the one member.
        assertEquals("(2)", info.mViewBind.tvMemberCount.text.toString())
        waitFor { info.mViewBind.rvMember.adapter?.itemCount == 2 }

        info.mViewBind.viewMoreMember.performClick()
        val members = follow(info, TribeGroupMemberActivity::class.java)
        val list = members.get().mViewBind.rvMember
        // Row 0 holds the chief and row 1 the member, whose row offers Mute to a chief. After the
        // tap, the label turns to unMute and the backend records the mute.
        waitFor { list.rowTexts(1).containsAll(listOf("Bob", "Mute")) }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_mute).performClick()
        waitFor { list.rowTexts(1).contains("unMute") }
        assertEquals(true, tribe.muted[bob.uid])
        // The member screen is destroyed so that the info screen is on top again.
        members.pause().stop().destroy()

        info.mViewBind.tvDisband.performClick()
        // Disbanding asks for confirmation, and the right button confirms it. The backend then
        // clears the tribe's groupId, and the info screen finishes.
        clickRight()
        waitFor { info.isFinishing }
        assertNull(tribe.groupId)
        // the group chat is gone: Ann's message no longer goes out
        chat.inputView.inputText.setText("anyone?")
        chat.inputView.sendButton.performClick()
        idle()
        // The welcome is still the only message, because the send to the dissolved group adds
        // nothing.
        assertEquals(1, chat.messageRecyclerView.messages.size)
    }

    @Test
    fun aMemberSeesNoChiefTools() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        // Here the peer is the chief and the signed-in user only a member, so there must be no
        // disband button and no Mute on any row.
        val tribe = state.createTribe(bob.uid, "Lions", ann.uid)
        welcome(bob, tribe)
        val (page, chat) = openFamilyChat(tribe.groupId)
        (chat.titleBar.getChildAt(chat.titleBar.childCount - 1)).performClick()
        val info = page.next(TribeGroupInfoActivity::class.java).get()
        assertEquals(android.view.View.GONE, info.mViewBind.tvDisband.visibility)
        info.mViewBind.viewMoreMember.performClick()
        val list = follow(info, TribeGroupMemberActivity::class.java).get().mViewBind.rvMember
        waitFor { list.rowTexts(1).contains("Ann") }
        assertFalse(list.rowTexts(0).contains("Mute") || list.rowTexts(1).contains("Mute"))
    }

    @Test
    fun mentionAFamilyMember() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(ann.uid, "Lions", bob.uid)
        welcome(bob, tribe)
        val (page, chat) = openFamilyChat(tribe.groupId)
        // Typing "@" alone opens the member picker.
        chat.inputView.inputText.setText("@")
        var dialog: AtTribeMemberDialog? = null
        waitFor { dialog = fragment(page.get()).childFragmentManager.findFragmentByTag("AtTribeMemberDialog") as? AtTribeMemberDialog; dialog?.view != null }
        val list = dialog!!.mBinding.rvMember
        // the view model keeps the latest page only: a first page that lands while the next loads is lost, and searching again brings it
        waitFor { list.rowTexts(1).contains("Bob").also { if (!it) dialog!!.mBinding.tvSearch.performClick() } }
        list.clickRow(1)
        // Picking row 1 replaces the "@" with the member's nick and a trailing space.
        assertEquals("@Bob ", chat.inputView.inputText.text.toString())
        // Either condition counts as closed, since the dismissal may still be in progress.
        assertTrue(dialog!!.isRemoving || dialog!!.dialog?.isShowing != true)
    }

    @Test
    fun aMemberListThatFailsToLoadOffersARetry() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(bob.uid, "Lions", ann.uid)
        welcome(bob, tribe)
        val (page, chat) = openFamilyChat(tribe.groupId)
        // the chief has since removed Ann, so her member list requests fail
        tribe.members.remove(ann.uid)
        chat.inputView.inputText.setText("@")
        var dialog: AtTribeMemberDialog? = null
        waitFor { dialog = fragment(page.get()).childFragmentManager.findFragmentByTag("AtTribeMemberDialog") as? AtTribeMemberDialog; dialog?.view != null }
        // The member list is a ConcatAdapter, and exactly one of its parts is a trailing
        // load-state adapter. That part must reach the Error state, which offers the retry.
        val loader = (dialog!!.mBinding.rvMember.adapter as ConcatAdapter).adapters.filterIsInstance<TrailingLoadStateAdapter<*>>().single()
        waitFor { loader.loadState is LoadState.Error }
    }

    @Test
    fun sendAndGrabAFamilyRedPacket() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(ann.uid, "Lions", bob.uid)
        // The user starts with 1500 coins. Sending the packet leaves 500, so it costs 1000, and
        // grabbing it brings 200 back, for 700.
        Backend.store().part(Wallet::class.java).credit(ann.uid, 1500, "test")
        welcome(bob, tribe)
        val (page, chat) = openFamilyChat(tribe.groupId)
        // The input bar's button labelled with the red envelope string opens the config dialog.
        chat.tapInputButton(page.get().getString(R.string.group_red_envelope))
        var config: TribeRedConfigDialog? = null
        waitFor { config = fragment(page.get()).childFragmentManager.findFragmentByTag(TribeRedConfigDialog.TAG) as? TribeRedConfigDialog; config?.view != null }
        val coins = config!!.mBinding.rvCoin
        // Sending waits for the four coin options to load; the test sends without picking one.
        waitFor { coins.adapter?.itemCount == 4 }
        config!!.mBinding.tvSend.performClick()
        // The send asks for confirmation too.
        clickRight()
        waitFor { config!!.dialog?.isShowing != true }
        assertEquals(500L, Backend.store().part(Wallet::class.java).gold(ann.uid))
        assertEquals("The red envelope has been sent", ShadowToast.getTextOfLatestToast())

        val messages = chat.messageRecyclerView
        // Row 0 is the welcome, and row 1 is the packet's message.
        waitFor { messages.messages.size == 2 }
        messages.clickRow(1)
        var open: TribeRedPackOpenRoomDialog? = null
        waitFor { open = fragment(page.get()).childFragmentManager.findFragmentByTag(TribeRedPackOpenRoomDialog.TAG) as? TribeRedPackOpenRoomDialog; open?.view != null }
        open!!.mBinding.tvOpenRed.performClick()
        waitFor { open!!.mBinding.tvSendRedNum.text.toString() == "200" }
        assertEquals(700L, Backend.store().part(Wallet::class.java).gold(ann.uid))
        // After this user grabs it, the packet's message holds "1" in its local custom data. A
        // packet already claimed by someone else gets "2", as the next test shows.
        assertEquals("1", messages.messages[1].v2TIMMessage.localCustomData)
    }

    @Test
    fun aFamilyRedPacketAlreadyTakenShowsAsClaimed() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        val tribe = state.createTribe(bob.uid, "Lions", ann.uid, cid.uid)
        Backend.store().part(Wallet::class.java).credit(bob.uid, 1000, "test")
        // The peer funds a packet of 1000 coins. Marking all 1000 as taken by the third member
        // leaves nothing for the signed-in user.
        val red = state.sendGroupRed(Backend.store(), bob.uid, 1000, 1)
        red.taken[cid.uid] = 1000
        val (page, chat) = openFamilyChat(tribe.groupId)
        val messages = chat.messageRecyclerView
        // There is no welcome here: the packet's own message is the single message, and it lists
        // the conversation.
        waitFor { messages.messages.size == 1 }
        messages.clickRow(0)
        var open: TribeRedPackOpenRoomDialog? = null
        waitFor { open = fragment(page.get()).childFragmentManager.findFragmentByTag(TribeRedPackOpenRoomDialog.TAG) as? TribeRedPackOpenRoomDialog; open?.view != null }
        open!!.mBinding.tvOpenRed.performClick()
        waitFor { open!!.mBinding.tvSendRedNum.text.toString() == page.get().getString(R.string.tribe_red_already_claimed) }
        assertEquals(0L, Backend.store().part(Wallet::class.java).gold(ann.uid))
        assertEquals("2", messages.messages[0].v2TIMMessage.localCustomData)
        // "Already claimed" must come from a normal reply, with no receive request failing.
        assertFalse(Backend.received().any { it.path == "/redEnvelopeGroup/receive" && it.code != 200 })
    }
}
