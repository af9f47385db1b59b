/*
 * Drives the invitation cards that a peer sends in a one-to-one chat. The backend posts each
 * invitation to Ann's chat with Bob, the test taps the card, and it answers in the dialog that
 * opens. The checks cover the backend's record, the request the app sent, and the answer written
 * to the message's cloudCustomData. They also cover a refused join and the VIP rule for chatting
 * with non-friends.
 */
package com.tencent.qcloud.yogo

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.nordalia.me.user.CPInviteOrStatusDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class InvitationCardTest : ImTest() {

    private fun openChat(uid: Long): Pair<ActivityController<TUIC2CChatActivity>, ChatView> {
        val page = openChatFromProfile(uid)
        return page to c2cChat(page.get())
    }

    /** Taps the card and answers it in the dialog it opens. */
    private fun answer(chat: ChatView, position: Int, agree: Boolean) {
        // The dialog shown before the tap is kept, so an older dialog that is still showing is not
        // mistaken for the card's.
        val before = ShadowDialog.getLatestDialog()
        chat.messageRecyclerView.clickRow(position)
        // Home's own start-up dialogs may open meanwhile: the card's is the one with the answer buttons
        val dialog = ShadowDialog.getShownDialogs().last { it !== before && it.isShowing && it.findViewById<TextView>(com.nordalia.common.R.id.tv_right) != null }
        // In this dialog tv_right agrees and tv_left refuses.
        dialog.findViewById<TextView>(if (agree) com.nordalia.common.R.id.tv_right else com.nordalia.common.R.id.tv_left).performClick()
    }

    @Test
    fun answerACpInvitation() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        // Bob invites Ann, so the card arrives in Ann's chat with Bob as its only message.
        state.inviteCp(Backend.store(), bob.uid, ann.uid, 1)
        val (page, chat) = openChat(bob.uid)
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 1 }
        messages.clickRow(0)
        var dialog: CPInviteOrStatusDialog? = null
        // The CP dialog is a child fragment of the chat activity's first fragment, not a dialog
        // known to ShadowDialog.
        waitFor { dialog = page.get().supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<CPInviteOrStatusDialog>().firstOrNull(); dialog?.view != null }
        assertEquals("Ann", dialog!!.mBinding.tvInviteName.text.toString())
        dialog!!.mBinding.tvAgree.performClick()
        // Agreeing writes "Agree" into the card message's cloudCustomData. This is what the card
        // shows when the chat is loaded again.
        waitFor { messages.messages[0].v2TIMMessage.cloudCustomData == "Agree" }
        assertEquals("Agreed", ShadowToast.getTextOfLatestToast())
        assertEquals(bob.uid, state.couples[ann.uid])
        val sent = Backend.received().last { it.path == "/cp/event/invite/agree" }.params
        // The agree request carries agree=1, type=1 and Bob's uid as fromUid.
        assertEquals(listOf("1", "1", bob.uid.toString()), listOf(sent["agree"], sent["type"], sent["fromUid"]))
        // back in the chat later, the card tells the answer
        page.pause().resume()
        waitFor { messages.rowTexts(0).contains("Agreed to cp invitation") }
    }

    @Test
    fun answerTheOtherInvitationCards() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        // Creating the tribe posts no card. The four calls that follow each post one, in the order
        // of rows 0 to 3.
        val tribe = state.createTribe(bob.uid, "Lions")
        val family = state.inviteToTribe(Backend.store(), tribe, bob.uid, ann.uid)
        val agency = state.applyToAgency(Backend.store(), bob.uid, ann.uid, 77)
        val bd = state.inviteBd(Backend.store(), bob.uid, ann.uid)
        val card = state.relationshipCard(Backend.store(), bob.uid, ann.uid, 2)
        val (_, chat) = openChat(bob.uid)
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 4 }
        answer(chat, 0, agree = true)
        waitFor { family.agreed == true }
        assertEquals(backend.ImApi.MEMBER, tribe.members[ann.uid])
        answer(chat, 1, agree = false)
        waitFor { agency.agreed == false }
        // A refused agency application is sent as applyStatus "3".
        assertEquals("3", Backend.received().last { it.path == "/agency/review" }.params["applyStatus"])
        answer(chat, 2, agree = true)
        waitFor { bd.agreed == true }
        answer(chat, 3, agree = false)
        waitFor { card.agreed == false }
        assertEquals("3", Backend.received().last { it.path == "/userRelationshipCard/handle" }.params["status"])
        // Every card now carries an answer in its cloudCustomData.
        waitFor { messages.messages.all { it.v2TIMMessage.cloudCustomData != null } }
        // an answered card opens nothing again
        val last = ShadowDialog.getLatestDialog()
        messages.clickRow(2)
        // The latest dialog is still the one from before, so tapping an answered card opened
        // nothing.
        assertTrue(ShadowDialog.getLatestDialog() === last)
    }

    @Test
    fun aFamilyInvitationFailsForAMemberOfAnotherFamily() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        // Ann is made a member of Cid's family, so joining Bob's fails on the server.
        state.createTribe(cid.uid, "Bears", ann.uid)
        val invitation = state.inviteToTribe(Backend.store(), state.createTribe(bob.uid, "Lions"), bob.uid, ann.uid)
        val (_, chat) = openChat(bob.uid)
        waitFor { chat.messageRecyclerView.messages.size == 1 }
        answer(chat, 0, agree = true)
        // The toast shows the server's message followed by its code in parentheses.
        waitFor { ShadowToast.getTextOfLatestToast() == "You are already in a family(400)" }
        // A failed join leaves both the invitation and the card unanswered.
        assertNull(invitation.agreed)
        assertNull(chat.messageRecyclerView.messages[0].v2TIMMessage.cloudCustomData)
    }

    @Test
    fun chattingWithSomeoneNotAFriendNeedsVip() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        befriend(ann, cid)
        // Ann has no level set, so she is below the VIP level this backend requires.
        state.chatVipLevel = 3
        val (_, stranger) = openChat(bob.uid)
        waitFor { !stranger.inputView.sendButton.isEnabled }
        assertEquals("VIP 3 is needed to chat with someone who is not your friend", stranger.inputView.inputText.hint.toString())
        val (_, friend) = openChat(cid.uid)
        // Each opened chat asks about friendship once, which makes two requests in all.
        waitFor { Backend.received().count { it.path == "/fans/v2/checkFriend" } == 2 }
        // Lets the second answer reach the friend chat's input before its button is checked.
        idle()
        assertTrue(friend.inputView.sendButton.isEnabled)
        // Both requests succeeded, so the stranger chat is blocked by the answer itself and not by
        // a failed request.
        assertFalse(Backend.received().any { it.path == "/fans/v2/checkFriend" && it.code != 200 })
    }
}
