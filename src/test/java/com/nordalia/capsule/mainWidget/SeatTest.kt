/*
 * Drives the room page's seat row end to end against the test backend: each test builds a room in
 * the backend store, signs in, enters the room, taps seats, chooses rows from the seat menu, and
 * then checks that the seat views, the backend's room state and the audio engine agree. Seat
 * positions are zero-based, while an empty seat shows its one-based number, so position 2 reads
 * "3" until someone sits there. The page only learns of changes made directly to the backend room
 * through RoomApi.broadcast or its own later requests. For that reason, tests that edit the room
 * after entry follow up with a broadcast or wait for a backend reply.
 */
package com.nordalia.capsule.mainWidget

import android.view.View
import android.widget.ImageView
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.miclist.MicListViewCP10
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.manager.UserInfoManager
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SeatTest : StageTestBase() {

    private fun str(id: Int) = app.getString(id)

    /**
     * Gives the resource id the view's current drawable was created from, so a seat's picture can
     * be compared against R.drawable ids.
     */
    private fun image(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** My own room, entered as its owner. */
    private fun myRoom(setUp: RoomApi.Room.() -> Unit = {}): RoomApi.Room =
        Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "My room").apply(setUp)

    @Test
    fun takeASeatAndMove() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // Waiting for the empty seat's number first ensures the seat row is drawn before it is
        // tapped.
        waitFor { seatLabel(activity, 2) == "3" }
        assertTrue(openSeat(activity, 2).contains(str(R.string.capsule_fun_move)))
        choose(str(R.string.capsule_fun_move))
        waitFor { seatLabel(activity, 2) == "Ann" }
        assertEquals(me.uid, room.seats[2].uid)
        // Taking a seat must also start publishing my audio, not only update the backend.
        assertTrue(RtcEngine.publishing())
        // moving to seat 13 (a room as created has fifteen seats, as the app lays it out) frees seat 3
        openSeat(activity, 12)
        choose(str(R.string.capsule_fun_move))
        waitFor { seatLabel(activity, 12) == "Ann" }
        assertEquals(me.uid, room.seats[12].uid)
        assertEquals("3", seatLabel(activity, 2))
        assertNull(room.seats[2].uid)
    }

    @Test
    fun whoSitsOnTheLastSeatOfACpRoomIsSeen() {
        // Type 9 with resizeSeats() gives the room the seat count for that type, and the page must
        // answer with MicListViewCP10.
        val room = room { type = 9; resizeSeats() }
        room.seats.last().uid = guest(room, "Bob")
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        waitFor { micList(activity) is MicListViewCP10 }
        // micNum - 1 is the last zero-based seat, the one Bob sits on, so this fails if the view
        // draws fewer seats than the room holds.
        waitFor { seatLabel(activity, micList(activity).micNum - 1) == "Bob" }
    }

    @Test
    fun aTakenOrLockedSeatIsNotTaken() {
        val room = room()
        val bob = guest(room, "Bob")
        room.seats[1].uid = bob
        room.seats[3].locked = true
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 1) == "Bob" }
        // A seat someone else holds offers no move row.
        assertFalse(openSeat(activity, 1).contains(str(R.string.capsule_fun_move)))
        // A locked seat opens no menu for a plain member, so the tap only raises the locked toast,
        // which is the newest one.
        tap(seat(activity, 3).ivSeat!!)
        assertEquals(str(R.string.he_microphone_position_has_been_locked_you_do_not_have_permission_to_operate), ShadowToast.getTextOfLatestToast())
        // a room that keeps the seats for its admins
        room.upMicLimit = 2
        // The page only sees the new upMicLimit once the room JSON is broadcast, and the wait
        // below confirms CapsuleDataService took it in before the seat is tapped.
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(Backend.store(), room))
        waitFor { com.nordalia.capsule.room.CapsuleDataService.currentRoomInfo?.upMicLimit == 2 }
        openSeat(activity, 5)
        choose(str(R.string.capsule_fun_move))
        assertEquals(str(R.string.take_up_admin_toast), ShadowToast.getTextOfLatestToast())
        // The page refuses the move itself, so no upMic request ever reaches the backend.
        assertFalse(Backend.received().any { it.path == "/yogo/im/chat/mic/upMic" })
    }

    @Test
    fun aSeatTakenMeanwhileIsRefused() {
        val room = room()
        signIn("Ann")
        // enterStage also waits for the online-member request, so the page has settled before the
        // backend is changed behind its back.
        val activity = enterStage(room.owner)
        waitFor { seatLabel(activity, 3) == "4" }
        // Bob was quicker; the room has not heard of it yet
        room.seats[3].uid = guest(room, "Bob")
        openSeat(activity, 3)
        choose(str(R.string.capsule_fun_move))
        // The backend's refusal text, code included, is shown unchanged as the toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "This mic seat is taken(3101)" }
        assertFalse(RtcEngine.publishing())
        // The seat still shows its number rather than Bob, because no broadcast told the page
        // about him.
        assertEquals("4", seatLabel(activity, 3))
    }

    @Test
    fun takingASeatAsksForTheMicrophone() {
        val room = room()
        signIn("Ann")
        val activity = enterRoom(room.owner, micAllowed = false).get()
        waitFor { seatLabel(activity, 3) == "4" }
        // The request made on entry is kept, so the identity check below proves that the move made
        // a new request.
        val askedOnEntry = shadowOf(activity).lastRequestedPermission
        openSeat(activity, 3)
        choose(str(R.string.capsule_fun_move))
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked !== askedOnEntry)
        // Exactly one permission, record audio, is asked for.
        assertEquals(android.Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        // Without the permission the move stops before any backend call.
        assertFalse(Backend.received().any { it.path == "/yogo/im/chat/mic/upMic" })
    }

    @Test
    fun leaveMySeat() {
        val room = room()
        val me = signIn("Ann")
        room.seats[1].uid = me.uid
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 1) == "Ann" }
        val micButton = activity.findViewById<View>(R.id.iv_close_mic)
        waitFor { micButton.visibility == View.VISIBLE }
        // My own seat's menu holds exactly these two rows, in this order.
        assertEquals(listOf(str(R.string.capsule_fun_down), str(R.string.capsule_fun_profile)), openSeat(activity, 1))
        choose(str(R.string.capsule_fun_down))
        waitFor { seatLabel(activity, 1) == "2" }
        assertNull(room.seats[1].uid)
        assertFalse(RtcEngine.publishing())
        // Leaving the seat hides the mic button again.
        assertTrue(micButton.visibility != View.VISIBLE)
    }

    @Test
    fun muteMyMicAndTheRoom() {
        val room = room()
        val me = signIn("Ann")
        val bob = guest(room, "Bob")
        room.seats[0].uid = me.uid
        room.seats[3].uid = bob
        val activity = enterRoom(room.owner).get()
        // Sitting on seat 0 at entry is enough to start publishing, with no move needed.
        waitFor { RtcEngine.publishing() }
        val micButton = activity.findViewById<ImageView>(R.id.iv_close_mic)
        // The mic button toggles, and this first tap closes my mic, which the backend records in
        // micClosed.
        tap(micButton)
        waitFor { room.micClosed.contains(me.uid) }
        assertFalse(RtcEngine.publishing())
        assertEquals(R.drawable.ic_capsule_not_speak, image(micButton))
        // the room hears that my mic is closed (10022): my seat shows it
        waitFor { seat(activity, 0).ivBanMic!!.visibility == View.VISIBLE }
        assertEquals(R.drawable.ic_capsule_mic_close, image(seat(activity, 0).ivBanMic!!))
        tap(micButton)
        waitFor { !room.micClosed.contains(me.uid) }
        assertTrue(RtcEngine.publishing())
        waitFor { seat(activity, 0).ivBanMic!!.visibility != View.VISIBLE }
        // the room's sound off for me, and on again
        assertTrue(RtcEngine.hears(bob.toInt()))
        tap(activity.findViewById(R.id.btn_voice))
        assertFalse(RtcEngine.hears(bob.toInt()))
        tap(activity.findViewById(R.id.btn_voice))
        assertTrue(RtcEngine.hears(bob.toInt()))
    }

    @Test
    fun lockAndBanASeat() {
        val me = signIn("Ann")
        val room = myRoom()
        val activity = enterRoom(me.uid).get()
        waitFor { seatLabel(activity, 3) == "4" }
        assertTrue(openSeat(activity, 3).containsAll(listOf(str(R.string.capsule_fun_lock), str(R.string.capsule_fun_ban))))
        choose(str(R.string.capsule_fun_lock))
        // Locking shows only as a change of the seat's drawable, so the resource ids are compared.
        waitFor { image(seat(activity, 3).ivSeat!!) == R.drawable.ic_capsule_mic_locked }
        assertTrue(room.seats[3].locked)
        openSeat(activity, 3)
        choose(str(R.string.capsule_fun_ban))
        waitFor { seat(activity, 3).ivBanMic!!.visibility == View.VISIBLE }
        // A ban sets the seat's muted flag and shows ivBanMic.
        assertTrue(room.seats[3].muted)
        // both undone from the same menu
        assertTrue(openSeat(activity, 3).containsAll(listOf(str(R.string.capsule_fun_un_lock), str(R.string.capsule_fun_un_ban))))
        choose(str(R.string.capsule_fun_un_lock))
        waitFor { image(seat(activity, 3).ivSeat!!) == R.drawable.ic_capsule_mic_seat }
        openSeat(activity, 3)
        choose(str(R.string.capsule_fun_un_ban))
        waitFor { seat(activity, 3).ivBanMic!!.visibility != View.VISIBLE }
        assertFalse(room.seats[3].locked || room.seats[3].muted)
    }

    @Test
    fun aBannedSeatKeepsMyMicShut() {
        val room = room()
        val me = signIn("Ann")
        room.seats[2].uid = me.uid
        val activity = enterRoom(room.owner).get()
        waitFor { RtcEngine.publishing() }
        // the owner bans my seat
        room.seats[2].muted = true
        // The ban reaches my page as a 10001 message with the mic_info for position 2, because the
        // backend flag alone is never seen by the page.
        RoomApi.broadcast(room, 10001, com.google.gson.JsonObject().apply {
            add("mic_info", com.google.gson.JsonObject().apply {
                addProperty("position", 2); addProperty("posState", 0); addProperty("micState", 1)
            })
        })
        waitFor { !RtcEngine.publishing() }
        // Reopening my mic on a banned seat is refused with a toast, and publishing stays off.
        tap(activity.findViewById(R.id.iv_close_mic))
        assertEquals(str(R.string.bottom_open_mic_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(RtcEngine.publishing())
    }

    @Test
    fun inviteAUserOntoASeat() {
        val me = signIn("Ann")
        val room = myRoom()
        val bob = guest(room, "Bob")
        val activity = enterRoom(me.uid).get()
        waitFor { seatLabel(activity, 4) == "5" }
        openSeat(activity, 4)
        choose(str(R.string.capsule_fun_invite))
        val list = dialogList(activity, "CapOnlineUserDialog")
        var names = emptyList<String>()
        // The rows load asynchronously, so the names are read again on each poll until both online
        // users are listed, with me first and Bob second.
        waitFor { names = rows(list).map { it.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() }; names.size == 2 }
        assertEquals(listOf("Ann", "Bob"), names)
        // Row 1 is Bob's.
        tap(rows(list)[1])
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.operation_success) }
        // the room (Bob's app) gets the invitation to seat 5
        val invite = groupMessages(room.timGroupId).last { it.getInt("second") == -81 }.getJSONObject("data")
        assertEquals(bob.toString(), invite.getString("inviteUid"))
        assertEquals(4, invite.getInt("position"))
    }

    @Test
    fun kickAUserOffASeat() {
        val me = signIn("Ann")
        val room = myRoom()
        val bob = guest(room, "Bob")
        room.seats[2].uid = bob
        val activity = enterRoom(me.uid).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        openSeat(activity, 2)
        choose(str(R.string.capsule_fun_kit_mic))
        // Kicking Bob off the seat empties it but keeps him in the room's online set.
        waitFor { seatLabel(activity, 2) == "3" }
        assertNull(room.seats[2].uid)
        assertTrue(room.online.contains(bob))
    }

    @Test
    fun kickAUserOutOfTheRoom() {
        val me = signIn("Ann")
        val room = myRoom()
        val bob = guest(room, "Bob")
        room.seats[2].uid = bob
        val activity = enterRoom(me.uid).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        openSeat(activity, 2)
        choose(str(R.string.capsule_fun_kit_out))
        waitFor { seatLabel(activity, 2) == "3" }
        // Kicking Bob out of the room also takes him out of the online set.
        assertFalse(room.online.contains(bob))
    }

    @Test
    fun beingKickedOutLeavesTheRoom() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // The backend drops me first and then broadcasts 10041 with my uid and an empty reason,
        // after which the page must close itself.
        room.leave(me.uid)
        RoomApi.broadcast(room, 10041, com.google.gson.JsonObject().apply { addProperty("uid", me.uid.toString()); addProperty("reason", "") })
        waitFor { activity.isFinishing }
        assertEquals(str(R.string.kit_room_tips), ShadowToast.getTextOfLatestToast())
        // Leaving must also leave every engine channel.
        assertTrue(RtcEngine.joinedChannels().isEmpty())
    }

    @Test
    fun blacklistAUser() {
        val me = signIn("Ann")
        val room = myRoom()
        val bob = guest(room, "Bob")
        room.seats[2].uid = bob
        val activity = enterRoom(me.uid).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        openSeat(activity, 2)
        choose(str(R.string.capsule_fun_blacklist))
        // The blacklist row opens a second menu of durations, in exactly this order and ending
        // with cancel.
        assertEquals(
            listOf(str(R.string.black_all_day), "30" + str(R.string.days_str), "7" + str(R.string.days_str),
                "24" + str(R.string.hours_str), "1" + str(R.string.hours_str), str(R.string.cancel_str)),
            menuItems()
        )
        choose("24" + str(R.string.hours_str))
        waitFor { room.black.containsKey(bob) }
        // room.black maps a uid to an expiry in epoch milliseconds, and dividing what is left by
        // 3_600_000 gives hours. For example, an expiry 86_400_000 ms ahead gives 24.0, and the
        // 23.9 bound allows about six minutes for the test to run.
        val hours = (room.black[bob]!! - System.currentTimeMillis()) / 3_600_000.0
        assertTrue(hours in 23.9..24.0)
        // Blacklisting also empties the seat and removes Bob from the room.
        waitFor { seatLabel(activity, 2) == "3" }
        assertFalse(room.online.contains(bob))
    }

    @Test
    fun makeAndRemoveAnAdmin() {
        val me = signIn("Ann")
        val room = myRoom()
        val bob = guest(room, "Bob")
        room.seats[2].uid = bob
        val activity = enterStage(me.uid)
        waitFor { seatLabel(activity, 2) == "Bob" }
        openSeat(activity, 2)
        choose(str(R.string.capsule_fun_set_manager))
        waitFor { room.admins.contains(bob) }
        // The nick button carries an icon only for an admin, and it appears once the page hears of
        // the change.
        waitFor { seat(activity, 2).btnNickWithRole!!.icon != null }
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.operation_success) }
        // The request to the member endpoint carries role "2" to make Bob an admin.
        assertTrue(Backend.received().any { it.path == "/room/member/update" && it.params["role"] == "2" })
        openSeat(activity, 2)
        choose(str(R.string.capsule_fun_cancel_manager))
        waitFor { !room.admins.contains(bob) }
        waitFor { seat(activity, 2).btnNickWithRole!!.icon == null }
    }

    @Test
    fun beingMadeAdminGivesTheSeatMenu() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterStage(room.owner)
        waitFor { seatLabel(activity, 3) == "4" }
        assertFalse(openSeat(activity, 3).contains(str(R.string.capsule_fun_lock)))
        // The menu is dismissed because openSeat returns as soon as any seat menu shows, and the
        // old one would still count.
        menu().dismiss()
        room.admins.add(me.uid)
        // The admin list changes in the backend and then reaches the page through the 10051
        // broadcast naming me.
        RoomApi.broadcast(room, 10051, com.google.gson.JsonObject().apply { addProperty("uid", me.uid.toString()) })
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.mine_set_admin) }
        assertTrue(openSeat(activity, 3).contains(str(R.string.capsule_fun_lock)))
    }

    @Test
    fun anAdminWhoseRightsAreTakenIsAPlainMemberAgain() {
        val room = room()
        val me = signIn("Ann")
        room.admins.add(me.uid)
        enterStage(room.owner)
        waitFor { CapsuleDataService.mineRole == 1 }
        room.admins.remove(me.uid)
        RoomApi.broadcast(room, 10052, com.google.gson.JsonObject().apply { addProperty("uid", me.uid.toString()) })
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.mine_cancel_admin) }
        assertEquals(2, CapsuleDataService.mineRole)
    }

    @Test
    fun anotherUsersAdminRightsLeaveMyMembershipAlone() {
        val room = room { publicChatLimit = 1 }
        val me = signIn("Ann")
        room.members.add(me.uid)
        val bob = guest(room, "Bob")
        room.admins.add(bob)
        val activity = enterStage(room.owner)
        // hasJoinMember and roomManagerUids are the page's copies of my membership and the admin
        // list, and both must be loaded before the broadcast.
        waitFor { CapsuleDataService.hasJoinMember && CapsuleDataService.roomManagerUids.contains(bob.toInt()) }
        room.admins.remove(bob)
        RoomApi.broadcast(room, 10052, com.google.gson.JsonObject().apply { addProperty("uid", bob.toString()) })
        // The 10052 broadcast names Bob, so it must drop only him from the admin list and leave my
        // membership as it was.
        waitFor { !CapsuleDataService.roomManagerUids.contains(bob.toInt()) }
        // only members may write here, and I still am one
        tap(activity.findViewById(R.id.view_room_chat))
        // The input fragment only opens while the page still counts me as a member.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("input"))
    }

    @Test
    fun turnOffOneUsersSound() {
        val room = room()
        signIn("Ann")
        val bob = guest(room, "Bob")
        room.seats[2].uid = bob
        val activity = enterRoom(room.owner).get()
        waitFor { seatLabel(activity, 2) == "Bob" }
        assertTrue(RtcEngine.hears(bob.toInt()))
        openSeat(activity, 2)
        choose(str(R.string.turn_off_sound))
        // The engine stops playing Bob at once, so no wait is needed, while the seat's icon
        // updates later.
        assertFalse(RtcEngine.hears(bob.toInt()))
        waitFor { seat(activity, 2).ivMuteAlone!!.visibility == View.VISIBLE }
        assertTrue(openSeat(activity, 2).contains(str(R.string.turn_on_sound)))
        choose(str(R.string.turn_on_sound))
        assertTrue(RtcEngine.hears(bob.toInt()))
        waitFor { seat(activity, 2).ivMuteAlone!!.visibility != View.VISIBLE }
    }
}
