/*
 * Covers entering, being refused and leaving a voice room. Each test signs a user in and enters a
 * room through enterRoom. It then checks the result across the layers the room spans: the fake
 * backend's request log and room store, the IM group's members and custom messages, the RTC
 * channel list, and the shared CapsuleDataService state. Further tests cover minimising the room
 * to a floating view and returning, heartbeats through background and foreground, following, room
 * updates pushed as group broadcasts, and mic invitations.
 */
package com.nordalia.capsule.room

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.RoomApi
import com.google.gson.JsonObject
import com.nordalia.capsule.R
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.therouter.TheRouter
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RoomTest : RoomTestBase() {

    /**
     * The IM manager answers through a callback, and idle() runs that work so members is filled
     * before it is returned. An error leaves the list empty, so a contains check fails instead of
     * throwing.
     */
    private fun groupMembers(groupId: String): List<String> {
        var members: List<String> = emptyList()
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, object : V2TIMValueCallback<List<V2TIMGroupMemberInfo>> {
            override fun onSuccess(list: List<V2TIMGroupMemberInfo>) {
                members = list.map { it.userID }
            }

            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        return members
    }

    /**
     * Reads the title shown in the room page's title bar, which tells which room's data the page
     * holds.
     */
    private fun title(activity: CapsuleActivity) =
        activity.mViewBind.capsuleTitleBar.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun enterARoom() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // A non-empty online list marks the end of entering, after which the other checks are safe
        // to make.
        waitFor { CapsuleDataService.capsuleOnlineManager.size() > 0 }
        assertEquals("Olga's room", title(activity))
        // Exactly one RTC channel is joined, named by the room id as text.
        assertEquals(listOf(room.roomId.toString()), RtcEngine.joinedChannels())
        assertTrue(groupMembers(room.timGroupId).contains(me.uid.toString()))
        val paths = Backend.received().map { it.path }
        // Only presence is checked, not order: the area check, room info, mic info and enter
        // requests must all have been made.
        assertTrue(paths.containsAll(listOf("/user/checkSameArea", "/yogo/room/v4/info", "/yogo/im/chat/mic/infoV2", "/yogoRoom/enter")))
        // the room hears that I came in (-104, with my member data)
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == -104 } }
    }

    @Test
    fun aRoomOfAnotherAreaIsNotEntered() {
        val room = room()
        // The owner and the visitor get different country codes, so the area check fails and the
        // page closes itself.
        Backend.store().user(room.owner).countryCode = "IN"
        signIn("Ann").countryCode = "SA"
        // entered = false tells enterRoom the page is expected to refuse the room.
        val activity = enterRoom(room.owner, entered = false).get()
        waitFor { activity.isFinishing }
        assertEquals("This content is not available in your region", ShadowToast.getTextOfLatestToast())
        assertFalse(inRoom(room.owner))
        assertTrue(RtcEngine.joinedChannels().isEmpty())
    }

    @Test
    fun noRoomWithoutTheImLogin() {
        val room = room()
        signIn("Ann")
        // With the IM token cleared, the IM login fails. The page then gives up before joining RTC
        // or sending the enter request.
        UserInfoManager.accountEntity = UserInfoManager.accountEntity!!.copy(netEaseToken = "")
        val activity = enterRoom(room.owner, entered = false).get()
        waitFor { activity.isFinishing }
        assertEquals("tim login error", ShadowToast.getTextOfLatestToast())
        assertTrue(RtcEngine.joinedChannels().isEmpty())
        assertFalse(Backend.received().any { it.path == "/yogoRoom/enter" })
    }

    @Test
    fun enterAPasswordRoom() {
        val room = room { roomPwd = "2580" }
        signIn("Ann")
        val activity = enterRoom(room.owner, entered = false).get()
        // The password dialog is created asynchronously, so the test waits for it to show before
        // reading its views.
        waitFor { activity.enterPwdDialog?.isShowing == true }
        val dialog = activity.enterPwdDialog!!
        val field = dialog.findViewById<EditText>(R.id.et_room_pwd)!!
        // An empty field only asks for a password.
        tap(dialog.findViewById(R.id.tv_confirm)!!)
        assertEquals(app.getString(R.string.please_input_room_pwd), ShadowToast.getTextOfLatestToast())
        field.setText("1111")
        tap(dialog.findViewById(R.id.tv_confirm)!!)
        // A wrong password shows an error and keeps the user out; only the right one enters and
        // closes the dialog.
        assertEquals(app.getString(R.string.input_room_password_error), ShadowToast.getTextOfLatestToast())
        assertFalse(inRoom(room.owner))
        field.setText("2580")
        tap(dialog.findViewById(R.id.tv_confirm)!!)
        waitFor { inRoom(room.owner) }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancellingThePasswordLeavesTheRoomPage() {
        val room = room { roomPwd = "2580" }
        signIn("Ann")
        val activity = enterRoom(room.owner, entered = false).get()
        waitFor { activity.enterPwdDialog?.isShowing == true }
        tap(activity.enterPwdDialog!!.findViewById(R.id.tv_cancel)!!)
        // Cancelling finishes the page at once, so no wait is needed before the asserts.
        assertTrue(activity.isFinishing)
        assertFalse(inRoom(room.owner))
    }

    @Test
    fun theOwnerEntersTheirLockedRoomWithoutPassword() {
        signIn("Ann")
        // Creating the room with the signed-in user's id makes that user its owner.
        val mine = Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "Ann's room")
        mine.roomPwd = "2580"
        val activity = enterRoom(mine.owner).get()
        // The owner is never asked for the password, so the dialog field stays null.
        assertEquals(null, activity.enterPwdDialog)
    }

    @Test
    fun leaveTheRoom() {
        val room = room()
        val me = signIn("Ann")
        // Going through the splash page to the main page leaves a main page under the room, where
        // the room can return later.
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        val activity = enterRoom(room.owner).get()
        // what other parts ask the room part (TheRouter's service) about the room I am in
        val capsule = TheRouter.get(ICapsuleProvider::class.java)!!
        // The provider reports the room while it is open and must report it gone after leaving.
        assertTrue(capsule.isInTheCapsule())
        // The back key opens the exit dialog instead of leaving straight away.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val exit = activity.exitDialog!!
        assertTrue(exit.isShowing)
        tap(exit.findViewById(R.id.iv_exit)!!)
        assertTrue(activity.isFinishing)
        waitFor { !inRoom(room.owner) }
        waitFor { !groupMembers(room.timGroupId).contains(me.uid.toString()) }
        assertTrue(RtcEngine.joinedChannels().isEmpty())
        // Leaving clears the shared current room, so no data of the old room is kept.
        assertEquals(null, CapsuleDataService.currentRoomInfo)
        assertFalse(capsule.isInTheCapsule())
    }

    @Test
    fun minimiseTheRoom() {
        val room = room()
        signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        val activity = enterRoom(room.owner).get()
        // The title bar's close button offers exit or minimise; iv_mini minimises.
        tap(activity.mViewBind.capsuleTitleBar.findViewById(R.id.btn_close))
        tap(activity.mViewBind.capsuleTitleBar.dialogExit!!.findViewById(R.id.iv_mini)!!)
        assertTrue(activity.isFinishing)
        // the room goes on: still in it, still hearing it, and a mini room on the screen behind
        assertTrue(inRoom(room.owner))
        assertEquals(listOf(room.roomId.toString()), RtcEngine.joinedChannels())
        // The floating mini room is looked up on the main page after it has paused and resumed.
        main.pause().resume()
        val content = main.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        val mini = content.findViewById<View>(com.nordalia.common.R.id.ivClose)
        assertNotNull(mini)
        // its close button leaves the room
        tap(mini)
        waitFor { !inRoom(room.owner) }
    }

    @Test
    fun backToTheRoomFromTheMiniRoom() {
        val room = room()
        signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        val activity = enterRoom(room.owner).get()
        tap(activity.mViewBind.capsuleTitleBar.findViewById(R.id.btn_close))
        tap(activity.mViewBind.capsuleTitleBar.dialogExit!!.findViewById(R.id.iv_mini)!!)
        main.pause().resume()
        val content = main.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        // The mini room view is the last child of the content view, and tapping it reopens the
        // room page.
        tap(content.getChildAt(content.childCount - 1))
        val again = follow(main.get(), CapsuleActivity::class.java).get()
        // the same room comes back as it was, without entering it again
        assertEquals("Olga's room", title(again))
        // Only the first entry sent an enter request, so coming back reused the running room.
        assertEquals(1, Backend.received().count { it.path == "/yogoRoom/enter" })
        assertEquals(listOf(room.roomId.toString()), RtcEngine.joinedChannels())
        // The floating view is gone once the room page is back.
        assertEquals(null, content.findViewById<View>(com.nordalia.common.R.id.ivClose))
    }

    @Test
    fun theOwnerLeavingTellsTheRoom() {
        signIn("Ann")
        val mine = Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "Ann's room")
        val activity = enterRoom(mine.owner).get()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tap(activity.exitDialog!!.findViewById(R.id.iv_exit)!!)
        // The owner's exit reaches the group as a custom message with second = -108.
        waitFor { groupMessages(mine.timGroupId).any { it.getInt("second") == -108 } }
        assertFalse(inRoom(mine.owner))
    }

    @Test
    fun theRoomHearsItsOwnerLeave() {
        val room = room {
            // The owner sits on seat 0 and is online, so the page starts with them at mic position
            // 0 and in the member list.
            seats[0].uid = owner
            online.add(owner)
        }
        signIn("Ann")
        enterRoom(room.owner)
        val owner = room.owner.toString()
        val listed = { CapsuleDataService.capsuleOnlineManager.memberList.any { it.account == owner } }
        // Both starting conditions must hold before the message, so the test sees them change.
        waitFor { CapsuleDataService.fetchUidMicPos(owner) == 0 && listed() }
        // what the owner's app sends as it leaves (-108 with its uid)
        val left = V2TIMManager.getMessageManager().createCustomMessage("""{"first":0,"second":-108,"data":"$owner"}""".toByteArray())
        // The message arrives as if sent by the owner into the room's IM group.
        V2TIMManager.getInstance().simulateIncomingMessage(left, owner, room.timGroupId)
        // After the message, the owner's mic position becomes -1 and they drop out of the member
        // list.
        waitFor { CapsuleDataService.fetchUidMicPos(owner) == -1 }
        assertFalse(listed())
    }

    @Test
    fun presenceIsKeptWhileInTheRoom() {
        val room = room()
        val me = signIn("Ann")
        val screen = enterRoom(room.owner)
        val activity = screen.get()
        val rooms = Backend.store().part(RoomApi.Rooms::class.java)
        // A stored heartbeat shows presence has started, and the user is not yet marked as in the
        // background.
        waitFor { rooms.heartbeats.containsKey(me.uid) }
        assertFalse(rooms.background.contains(me.uid))
        // the app goes to the background and comes back: the room hears both, I stay in
        screen.pause().stop()
        // Advances the clock so the background heartbeat can go out.
        pass(1000)
        waitFor { rooms.background.contains(me.uid) }
        screen.start().resume()
        waitFor { !rooms.background.contains(me.uid) }
        assertTrue(inRoom(room.owner))
        // leaving the room ends the heartbeat with a last one (type 2)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tap(activity.exitDialog!!.findViewById(R.id.iv_exit)!!)
        waitFor { rooms.background.contains(me.uid) }
        // Worked sequence: type 1 on entering, 2 on going to the background, 1 on coming back and
        // 2 on leaving. Four heartbeats arrive in that order.
        assertEquals(listOf("1", "2", "1", "2"), Backend.received().filter { it.path == "/heartbeat/send" }.map { it.params["type"] })
    }

    @Test
    fun followTheRoom() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        val follow = activity.mViewBind.capsuleTitleBar.findViewById<View>(R.id.btn_follow)
        // the button shows once the room's follow state has landed (it starts hidden, as for the owner)
        waitFor { follow.visibility == View.VISIBLE }
        tap(follow)
        // The follow lands in the room's followers, after which the button hides again.
        waitFor { room.followers.contains(me.uid) }
        waitFor { follow.visibility != View.VISIBLE }
        assertEquals("Followed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun roomChangesReachTheRoomPage() {
        val room = room()
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        room.title = "Night talk"
        // Broadcast 10061 carries the full room JSON, and the page takes the new title from it.
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(Backend.store(), room))
        waitFor { title(activity) == "Night talk" }
        // the owner locks the room: my copy of the room gets the password, I stay in
        room.roomPwd = "4321"
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(Backend.store(), room))
        waitFor { CapsuleDataService.currentRoomInfo?.roomPwd == "4321" }
        // A password set on a room the user is already in updates the local copy without closing
        // the page.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anInvitationToTheMicIsAskedFirst() {
        val room = room()
        val me = signIn("Ann")
        enterRoom(room.owner)
        val invite = JsonObject().apply {
            addProperty("inviteUid", me.uid.toString())
            addProperty("position", 2)
        }
        // Broadcast -81 invites the signed-in user to position 2.
        RoomApi.broadcast(room, -81, invite)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.invite_you_to_the_mic), dialog.findViewById<TextView>(com.nordalia.common.R.id.tv_content).text.toString())
        tap(dialog.findViewById(com.nordalia.common.R.id.tv_right))
        // Accepting sends the up-mic request for the same position, passed as a string parameter.
        waitFor { Backend.received().any { it.path == "/yogo/im/chat/mic/upMic" && it.params["position"] == "2" } }
    }
}
