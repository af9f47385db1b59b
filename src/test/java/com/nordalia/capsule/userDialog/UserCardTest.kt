/*
 * Exercises the user card (UserInfoDialog) that opens from a seat's menu in a room, covering
 * follow, copy ID, chat, profile, mention, gift, report, the VIP animation and the owner's admin,
 * mic, kick and blacklist actions. openCard is the entry point for every card test and returns
 * only after the card's user data, the viewer's role and the follow state have all loaded,
 * followed by a short extra pause. bobOnSeat seats a guest Bob on seat index 2 of the store's room
 * before the room is entered, so the client sees him on arrival. Owner actions go through confirm,
 * which taps the right-hand button of the confirmation dialog, and their effects are polled on the
 * store's room record and on the seat labels.
 */
package com.nordalia.capsule.userDialog

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.MomentApi
import backend.RoomApi
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.StageTestBase
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.utils.Util
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UserCardTest : StageTestBase() {

    /** Opens the card of the user on that seat (seat menu, "profile") once it has loaded. */
    private fun openCard(activity: CapsuleActivity, position: Int): UserInfoDialog {
        // Counts the follow-state requests already made, so the wait below can tell when this card
        // has asked for its own.
        val asked = followStateCalls().size
        openSeat(activity, position)
        choose(app.getString(R.string.capsule_fun_profile))
        // The card fragment is tagged with the seated member's account; each !! fails if the seat
        // has no member.
        val account = seat(activity, position).micInfo!!.roomMember!!.account!!
        val card = activity.supportFragmentManager.findFragmentByTag(account) as UserInfoDialog
        // Waits until the card's view model has both a user and a role other than -1.
        waitFor { card.mUserInfoVm.userInfo.value != null && card.mUserInfoVm.clickUserRole.value != -1 }
        // the follow button flips the state the card loads: that state lands first
        waitFor { followStateCalls().let { it.size > asked && it.last().code != 0 } }
        // After the follow state has arrived, a further 200 ms of wall-clock time is polled away
        // before the card is returned.
        val landed = System.currentTimeMillis() + 200
        waitFor { System.currentTimeMillis() > landed }
        return card
    }

    /**
     * Follow-state calls are the requests the store received on /fans/islike, in arrival order.
     */
    private fun followStateCalls() = Backend.received().filter { it.path == "/fans/islike" }

    /**
     * Bob gets showNo "778899", which the copy-ID test expects on the clipboard; setUp runs after
     * that on the same store user, and the returned uid is placed on seat index 2.
     */
    private fun bobOnSeat(room: RoomApi.Room, setUp: backend.Store.User.() -> Unit = {}): Long {
        val bob = guest(room, "Bob")
        Backend.store().user(bob).apply { showNo = "778899" }.apply(setUp)
        room.seats[2].uid = bob
        return bob
    }

    /**
     * Taps the right-hand button of the latest dialog that contains one.
     */
    private fun confirm() = tap(dialogWith(com.nordalia.common.R.id.tv_right).findViewById(com.nordalia.common.R.id.tv_right))

    @Test
    fun followAUserFromTheirCard() {
        val room = room()
        val me = signIn("Ann")
        val bob = bobOnSeat(room)
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        val card = openCard(activity, 2)
        assertEquals("Bob", card.mBinding.nickText.text.toString())
        assertEquals(View.VISIBLE, card.mBinding.sendFollowIcon.visibility)
        tap(card.mBinding.sendFollowIcon)
        // The follow must reach the store's Follows part for Ann and Bob, not only change the
        // button.
        waitFor { Backend.store().part(MomentApi.Follows::class.java).follows(me.uid, bob) }
        waitFor { card.mBinding.sendFollowIcon.visibility != View.VISIBLE }
        assertEquals(app.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast())
        // a followed user's card keeps the button away
        card.dismiss()
        val again = openCard(activity, 2)
        waitFor { again.mBinding.sendFollowIcon.visibility != View.VISIBLE }
    }

    @Test
    fun actOnAUsersCard() {
        val room = room()
        signIn("Ann")
        val bob = bobOnSeat(room)
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        // copy ID
        var card = openCard(activity, 2)
        tap(card.mBinding.copyIdIcon)
        // The copied text is Bob's showNo, not his uid.
        assertEquals("778899", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(com.nordalia.common.R.string.copy_success_tip), ShadowToast.getTextOfLatestToast())
        // chat
        tap(card.mBinding.sendMsgIcon)
        // nextStartedActivity takes the next started intent off Robolectric's queue, so each
        // action is checked against the intent it launched.
        val chat = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.component!!.className)
        assertEquals(bob.toString(), chat.getStringExtra(TUIChatConstants.CHAT_ID))
        // open the profile
        tap(card.mBinding.avatarView)
        val profile = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(bob.toString(), profile.getStringExtra("target_uid"))
        // @mention: the input opens with the nick
        tap(card.mBinding.userCallTaIcon)
        idle()
        val input = activity.supportFragmentManager.findFragmentByTag("input")!!
        // The mention opens the room's input fragment with "@Bob " already typed, including the
        // trailing space.
        assertEquals("@Bob ", (find(input.requireView()) { it is EditText } as EditText).text.toString())
        // The card closes itself once the mention input is open, which is why a fresh card is
        // opened for the gift.
        assertFalse(card.isAdded)
        // gift: the gift panel opens for Bob
        card = openCard(activity, 2)
        tap(card.mBinding.sendGiftIcon)
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("GiftPanelDialog_TAG")!!.isAdded)
        // report
        card = openCard(activity, 2)
        tap(card.mBinding.reportIcon)
        val report = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(bob.toString(), report.getStringExtra("UID"))
        // The report screen is started with Bob's uid and a TYPE of 2.
        assertEquals(2, report.getIntExtra("TYPE", 0))
    }

    @Test
    fun aVipCardPlaysItsAnimation() {
        val room = room()
        signIn("Ann")
        // memberLevel 3 makes Bob's card the VIP kind, with a background animation.
        bobOnSeat(room) { memberLevel = 3 }
        // the card's background video, as the app downloads it to its cache
        val url = "https://cdn.example/f69e37b989c9718d87107041391928df.mp4"
        // The file is named by the MD5 of the URL under cacheDir/download and filled with 2048
        // bytes, so the card finds it already cached.
        File(File(app.cacheDir, "download").apply { mkdirs() }, Util.calculateMD5(url)).writeBytes(ByteArray(2048) { 1 })
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        val card = openCard(activity, 2)
        waitFor { card.mBinding.evaAnimView.isRunning }
        // A tap on the running animation hides it at once, so GONE is asserted without waiting.
        tap(card.mBinding.evaAnimView)
        assertEquals(View.GONE, card.mBinding.evaAnimView.visibility)
    }

    @Test
    fun theOwnerActsFromTheCard() {
        val me = signIn("Ann")
        // Ann owns this room, so her card shows the owner's controls; it is entered with
        // enterStage instead of enterRoom.
        val room = Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "My room")
        val bob = bobOnSeat(room)
        val cid = guest(room, "Cid")
        room.seats[5].uid = cid
        val activity = enterStage(me.uid)
        waitFor { seatLabel(activity, 2) == "Bob" }
        // make Bob an admin
        var card = openCard(activity, 2)
        assertEquals(View.VISIBLE, card.mBinding.cardSetIcon.visibility)
        tap(card.mBinding.cardSetIcon)
        confirm()
        waitFor { room.admins.contains(bob) }
        // The card closes itself after the admin change.
        waitFor { !card.isAdded }
        // take Bob off the mic
        card = openCard(activity, 2)
        tap(card.mBinding.cardMicIcon)
        confirm()
        // An emptied seat shows its 1-based number: index 2 reads "3".
        waitFor { seatLabel(activity, 2) == "3" }
        // kick Cid out of the room
        card = openCard(activity, 5)
        tap(card.mBinding.cardKitOutIcon)
        confirm()
        waitFor { !room.online.contains(cid) }
        // Cid must leave the store's online set and his seat at index 5 must fall back to "6".
        waitFor { seatLabel(activity, 5) == "6" }
        // and keep Bob out for ever
        room.seats[1].uid = bob
        // The seat change was made only in the store, so message 10011 with key 1 and Bob's member
        // record is broadcast to bring it to the client.
        RoomApi.broadcast(room, 10011, com.google.gson.JsonObject().apply {
            addProperty("key", 1); add("value", RoomApi.member(Backend.store(), room, bob))
        })
        waitFor { seatLabel(activity, 1) == "Bob" }
        card = openCard(activity, 1)
        tap(card.mBinding.cardBlackIcon)
        // Picking the all-day option must store Bob's blacklist entry as 0L, remove him from
        // online and make isBlack true.
        choose(app.getString(R.string.black_all_day))
        waitFor { room.black[bob] == 0L }
        assertFalse(room.online.contains(bob))
        assertTrue(room.isBlack(bob))
    }

    @Test
    fun theSetAdminPromptFollowsTheUsersRole() {
        val me = signIn("Ann")
        val room = Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "My room")
        val bob = bobOnSeat(room)
        // Bob is a member but not an admin, while Cid is an admin; the card's set-admin prompt
        // must differ between the two.
        room.members.add(bob)
        val cid = guest(room, "Cid")
        room.admins.add(cid)
        room.seats[5].uid = cid
        val activity = enterStage(me.uid)
        waitFor { seatLabel(activity, 2) == "Bob" && seat(activity, 5).micInfo?.roomMember != null }
        // Also waits for the client's own admin check to see Cid, since the card's prompt depends
        // on it.
        waitFor { CapsuleDataService.isRoomAdmin(cid.toString()) }
        // Bob has joined the room but is no admin: the card asks to make him one
        var card = openCard(activity, 2)
        tap(card.mBinding.cardSetIcon)
        var prompt = dialogWith(com.nordalia.common.R.id.tv_content)
        assertEquals("请设置管理员", prompt.findViewById<TextView>(com.nordalia.common.R.id.tv_content).text.toString())
        prompt.dismiss()
        // Both the prompt and the card are dismissed and the main looper is idled, so the next
        // openCard finds a new fragment under the same tag kind.
        card.dismiss()
        idle()
        // Cid is an admin: the card asks to take that away
        card = openCard(activity, 5)
        tap(card.mBinding.cardSetIcon)
        prompt = dialogWith(com.nordalia.common.R.id.tv_content)
        assertEquals("请取消管理员", prompt.findViewById<TextView>(com.nordalia.common.R.id.tv_content).text.toString())
    }

    @Test
    fun anAdminCannotActOnTheOwner() {
        val room = room()
        val me = signIn("Ann")
        // Ann is an admin, and the room's owner is online on seat 0, so the owner's seat menu is
        // checked from an admin's side.
        room.admins.add(me.uid)
        room.online.add(room.owner)
        room.seats[0].uid = room.owner
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 0) == "Olga" }
        // the seat menu offers nothing against the owner
        val items = openSeat(activity, 0)
        // openSeat returns the menu's item texts; none of the mic, kick or blacklist actions may
        // be among them.
        assertFalse(items.contains(app.getString(R.string.capsule_fun_kit_mic)))
        assertFalse(items.contains(app.getString(R.string.capsule_fun_kit_out)))
        assertFalse(items.contains(app.getString(R.string.capsule_fun_blacklist)))
    }
}
