/*
 * Exercises the room's tools. These include chat input, pictures, private chats and sharing, plus
 * the owner's menu options for locking and for clearing charm and chat. They also include the
 * speaker list, the treasure chest, red packet banners, social games, YouTube co-watching and the
 * permission requests made when the page opens. Each test builds rooms and users in the fake
 * backend store and enters through the room page. It acts by taps or simulated IM and RTC events,
 * then checks the shared state in CapsuleDataService together with what reached the backend or the
 * IM groups. Menu options are picked by their numeric type through moreOption.
 */
package com.nordalia.capsule.room

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.MomentApi
import backend.RoomApi
import backend.Wallet
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordalia.capsule.R
import com.nordalia.capsule.dialog.CapChatDialog
import com.nordalia.capsule.dialog.CapsuleInputDialog
import com.nordalia.capsule.dialog.FriendDialogFragment
import com.nordalia.capsule.dialog.TreasureChestDialog
import com.nordalia.capsule.dialog.TreasureChestOpenDialog
import com.nordalia.capsule.dialog.VoiceUserAdapter
import com.nordalia.capsule.dialog.VoiceUserListDialog
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.widght.PagingRecyclerView
import com.nordalia.entity.ChatRoomTextMessage
import com.nordalia.entity.ImageChatMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationLayout
import com.youth.banner.Banner
import io.agora.rtc2.RtcEngine
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RoomToolsTest : RoomTestBase() {

    /**
     * The room's owner is the signed-in user's id, so callers sign in first to own it.
     */
    private fun myRoom(setUp: RoomApi.Room.() -> Unit = {}): RoomApi.Room =
        Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "My room").apply(setUp)

    /**
     * Creates a user with a nick but no room, returned by uid for seats, follows and messages.
     */
    private fun peer(nick: String): Long {
        val store = Backend.store()
        val user = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        user.nick = nick
        return user.uid
    }

    /** The view in [root] that shows exactly [text]. */
    private fun withText(root: View, text: String): View? {
        // Searches depth first in child order and returns the first view whose text matches
        // exactly.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The room's input box, once it has asked for the keyboard (100 ms after it opens). */
    private fun openInput(activity: CapsuleActivity): View {
        tap(activity.findViewById(R.id.view_room_chat))
        // The lookup is a lambda because the input dialog and its view only appear after the tap
        // has been handled.
        val field = { (activity.supportFragmentManager.findFragmentByTag("input") as CapsuleInputDialog?)?.view?.findViewById<EditText>(R.id.det_input_edit) }
        waitFor { field()?.hasFocus() == true }
        // Advances the clock past the 100 ms after which the box asks for the keyboard, so that
        // step has run before the view is returned.
        pass(150)
        return activity.supportFragmentManager.findFragmentByTag("input")!!.requireView()
    }

    /**
     * Takes a snapshot of every chat message the room holds at this moment, not a live view.
     */
    private fun chat() = CapsuleDataService.messageOperate.allMessagesFlow.value

    @Test
    fun sendATextToTheRoom() {
        val room = room()
        signIn("Ann")
        val view = openInput(enterRoom(room.owner).get())
        view.findViewById<EditText>(R.id.det_input_edit).setText("Hello room")
        tap(view.findViewById(R.id.iv_send))
        // The text goes out to the group as a custom message with second = -1050 and the text as
        // data, and it also appears in the local chat.
        waitFor { groupMessages(room.timGroupId).any { it.getInt("second") == -1050 && it.getString("data") == "Hello room" } }
        waitFor { chat().any { it is ChatRoomTextMessage && it.content == "Hello room" } }
    }

    @Test
    fun theRoomsChatRulesKeepSomeOut() {
        // publicChatSwitch = 1 shuts public chat, so tapping the chat area only shows a toast and
        // opens no input.
        val room = room { publicChatSwitch = 1 }
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        tap(activity.findViewById(R.id.view_room_chat))
        assertEquals(app.getString(R.string.chat_ban_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("input"))
        // members only: a visitor who did not join cannot write
        CapsuleDataService.currentRoomInfo!!.publicChatSwitch = 0
        // With the switch off but publicChatLimit at 1, chat is for members only, and this visitor
        // is not one.
        CapsuleDataService.currentRoomInfo!!.publicChatLimit = 1
        tap(activity.findViewById(R.id.view_room_chat))
        assertEquals(app.getString(R.string.send_public_member), ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("input"))
    }

    @Test
    fun sendAPictureToTheRoom() {
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        val view = openInput(activity)
        // pictures need wealth level 10
        tap(view.findViewById(R.id.iv_photo))
        // At the starting level, the photo button refuses with a toast naming level 10.
        assertEquals(app.getString(R.string.you_need_to_reach_wealth_level, "10"), ShadowToast.getTextOfLatestToast())
        me.experLevel = 10
        // The user is rebuilt from the backend JSON and saved, so the input sees level 10 through
        // the user flow.
        UserInfoManager.saveUserInfo(Gson().fromJson(Backend.userJson(me), UserEntity::class.java))
        waitFor { UserInfoManager.userInfoFlow.value?.experLevel == 10 }
        tap(view.findViewById(R.id.iv_photo))
        // nextStartedActivityForResult returns null once drained, so the sequence collects every
        // started request and the picker is found among them.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
        val picker = started.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // 64 bytes of content give a readable file for the app to send.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { chat().any { it is ImageChatMessage } }
        var sent: List<V2TIMMessage> = emptyList()
        // Group history is read directly to prove an image element was sent, not just shown
        // locally.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(room.timGroupId, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>) {
                sent = list
            }

            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        assertTrue(sent.any { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE })
    }

    @Test
    fun readPrivateChatsInTheRoom() {
        val room = room()
        val friend = peer("Bea")
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // A one-to-one text from the peer, with no group id.
        V2TIMManager.getInstance().simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage("Are you there?"), friend.toString(), null)
        tap(activity.findViewById(R.id.btn_msg))
        val chats = activity.supportFragmentManager.findFragmentByTag("CapChatDialog") as CapChatDialog
        idle()
        // The dialog holds a single child fragment whose view is the conversation list.
        val list = chats.childFragmentManager.fragments.single().requireView() as ConversationLayout
        waitFor { list.conversationList.adapter?.itemCount == 1 }
    }

    @Test
    fun shareTheRoom() {
        val room = room()
        val friend = peer("Bea")
        val me = signIn("Ann")
        // Mutual follows put the peer in the user's friend list.
        Backend.store().part(MomentApi.Follows::class.java).apply {
            of(me.uid).add(friend)
            of(friend).add(me.uid)
        }
        val activity = enterRoom(room.owner).get()
        val bar = activity.mViewBind.capsuleTitleBar
        val share = bar.findViewById<View>(R.id.btn_share)
        // copy the invitation
        tap(share)
        tap(bar.shareDialog!!.findViewById(R.id.iv_copy)!!)
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The copied invitation carries the room owner's uid.
        assertTrue(copied.contains(room.owner.toString()))
        // hand it to another app
        tap(share)
        tap(bar.shareDialog!!.findViewById(R.id.iv_share_more)!!)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose text equals the copied invitation.
        assertEquals(copied, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        // send it to a friend
        tap(share)
        tap(bar.shareDialog!!.findViewById(R.id.iv_friend)!!)
        val friends = activity.supportFragmentManager.findFragmentByTag("FriendDialogFragment") as FriendDialogFragment
        val rows = friends.requireView().findViewById<PagingRecyclerView>(R.id.rv_friend).recyclerView
        waitFor { rows.adapter?.itemCount == 1 }
        // The list is laid out first so that its first row has a view to tap.
        layOut(rows)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // The last SingleDialog shown is the confirmation for sending to the friend.
        tap(ShadowDialog.getShownDialogs().last { it is SingleDialog }.findViewById(com.nordalia.common.R.id.tv_right))
        var sent: List<V2TIMMessage> = emptyList()
        // History answers through a callback, so the query is repeated inside waitFor until the
        // card has arrived.
        waitFor {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend.toString(), 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) {
                    sent = list
                }

                override fun onError(code: Int, desc: String?) {}
            })
            sent.isNotEmpty()
        }
        // The card is a custom message with second = -100, and its data.skipUrl holds the room
        // owner's uid.
        val card = org.json.JSONObject(String(sent.first().customElem.data))
        assertEquals(-100, card.getInt("second"))
        assertEquals(room.owner.toString(), card.getJSONObject("data").getString("skipUrl"))
    }

    @Test
    fun lockAndUnlockMyRoom() {
        signIn("Ann")
        val mine = myRoom()
        val activity = enterRoom(mine.owner).get()
        // Option type 3 opens the password dialog.
        moreOption(activity, 3)
        val dialog = activity.setPwdDialog!!
        tap(dialog.findViewById(R.id.tv_confirm)!!)
        assertEquals(app.getString(R.string.please_input_room_pwd), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_room_pwd)!!.setText("1357")
        tap(dialog.findViewById(R.id.tv_confirm)!!)
        // The password reaches both the backend room and the local copy before the dialog closes.
        waitFor { mine.roomPwd == "1357" }
        waitFor { CapsuleDataService.currentRoomInfo?.roomPwd == "1357" }
        waitFor { !dialog.isShowing }
        // the lock option now offers to remove the password
        moreOption(activity, 2)
        val popup = ShadowDialog.getLatestDialog()
        tap(withText(popup.window!!.decorView, app.getString(R.string.change_enter_no_pwd))!!)
        waitFor { mine.roomPwd.isEmpty() }
    }

    @Test
    fun onlyTheOwnerSetsThePassword() {
        val room = room()
        val me = signIn("Ann")
        room.admins.add(me.uid)
        val activity = enterRoom(room.owner).get()
        // The admin role must have loaded before the menu is opened.
        waitFor { CapsuleDataService.meIsRoomAdmin() }
        tap(activity.findViewById(R.id.btn_more))
        val menu = ShadowDialog.getLatestDialog()
        // Admins see the clear chat entry but not the lock entry.
        assertEquals(null, withText(menu.window!!.decorView, app.getString(R.string.lock_off)))
        assertNotNull(withText(menu.window!!.decorView, app.getString(R.string.clear_chat)))
    }

    @Test
    fun clearTheRoomsCharm() {
        val bea = peer("Bea")
        signIn("Ann")
        val mine = myRoom {
            seats[0].uid = bea
            // The peer sits on seat 0 with 500 charm, which shows in micCharmMap after entering.
            charm[bea] = 500L
        }
        val activity = enterRoom(mine.owner).get()
        assertEquals(500L, CapsuleDataService.micCharmMap[bea.toString()]?.value)
        moreOption(activity, 6)
        // Option 6 clears the backend charm, announces -109 to the group and empties the local
        // map.
        waitFor { mine.charm.isEmpty() }
        waitFor { groupMessages(mine.timGroupId).any { it.getInt("second") == -109 } }
        waitFor { CapsuleDataService.micCharmMap.isEmpty() }
        assertEquals(app.getString(R.string.clear_charm_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearThePublicChat() {
        signIn("Ann")
        val mine = myRoom()
        val activity = enterRoom(mine.owner).get()
        moreOption(activity, 7)
        // Option 7 sends a custom message with second = 161 to the room group.
        waitFor { groupMessages(mine.timGroupId).any { it.getInt("second") == 161 } }
        // another room's clear, as a member hears it, empties the chat
        waitFor { chat().isNotEmpty() }
        RoomApi.broadcast(mine, 161, "{}")
        // A 161 broadcast empties the chat, leaving at most one line, and shows a toast.
        waitFor { chat().size <= 1 }
        assertEquals(app.getString(R.string.clear_chat_msg_list), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun seeWhoIsSpeaking() {
        val bea = peer("Bea")
        val room = room { seats[0].uid = bea }
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        moreOption(activity, 20)
        val dialog = activity.supportFragmentManager.findFragmentByTag("VoiceUserListDialog") as VoiceUserListDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_speaker)
        // Reports the peer publishing audio at volume 120 in the room's channel; the speaker list
        // then lists them by nick.
        RtcEngine.simulateRemoteUserPublishing(room.roomId.toString(), bea.toInt(), 120)
        waitFor { (list.adapter as VoiceUserAdapter).currentList.any { it.name == "Bea" } }
        // The empty-state image is hidden once there is a speaker.
        assertEquals(View.INVISIBLE, dialog.requireView().findViewById<View>(R.id.iv_empty).visibility)
    }

    @Test
    fun openTheTreasureChest() {
        val bea = peer("Bea")
        val room = room()
        val me = signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // The chest starts at level 1 with 0 of 10000 energy.
        waitFor { activity.mViewBind.treasureView.getBoxLevel() == 1 }
        tap(activity.mViewBind.treasureView)
        val chest = activity.supportFragmentManager.findFragmentByTag("TreasureChestDialog") as TreasureChestDialog
        waitFor { chest.view?.findViewById<TextView>(R.id.tv_num)?.text.toString() == "0/10000" }
        // and what this chest gives
        waitFor { (chest.requireView().findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount ?: 0) > 0 }
        chest.dismiss()
        // gifts in the room fill the chest: it opens for everyone in the room
        RoomApi.addTreasureEnergy(Backend.store(), room, bea, 12_000)
        waitFor { activity.supportFragmentManager.findFragmentByTag("TreasureChestOpenDialog") != null }
        val open = activity.supportFragmentManager.findFragmentByTag("TreasureChestOpenDialog") as TreasureChestOpenDialog
        assertEquals(1, open.requireView().findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
        // The reward is paid into the signed-in user's wallet as 100 coins.
        assertEquals(100L, Backend.store().part(Wallet::class.java).gold(me.uid))
        // After opening, the chest moves on to level 2.
        waitFor { activity.mViewBind.treasureView.getBoxLevel() == 2 }
        // the reward is given once
        assertTrue(room.boxRewardsDue[1]!!.isEmpty())
    }

    /**
     * Builds a countdown red packet's JSON. The start 120 000 ms ahead matches the countdown of
     * 120 seconds, id tells packets apart, and both room ids tie it to this room.
     */
    private fun redPack(id: Int, from: Long, room: RoomApi.Room) = Gson().toJsonTree(mapOf(
        "uid" to from.toString(), "userName" to "Bea", "redenvelopeSwitch" to 1, "sex" to 0, "svipLevel" to 0,
        "receiveStartTime" to System.currentTimeMillis() + 120_000, "countDownTime" to 120,
        "redenvelopeInfo" to mapOf("id" to id, "roomId" to room.roomId.toString(), "roomUid" to room.owner.toString(),
            "sendUid" to from.toString(), "type" to 3, "countDownTime" to 120)
    )).asJsonObject

    @Test
    fun trackTheRoomsRedPackets() {
        val bea = peer("Bea")
        val room = room()
        // One packet stored with the room shows as one banner page after entering.
        room.redList.add(redPack(31, bea, room))
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        val banner = activity.mViewBind.redCd.findViewById<Banner<*, *>>(R.id.banner)
        waitFor { banner.realCount == 1 }
        // a new countdown red packet of this room, announced to everyone (134 in the app-wide group)
        val announce = JsonObject().apply {
            addProperty("first", 134)
            addProperty("second", 0)
            add("data", redPack(32, bea, room))
        }
        // The announcement comes as a text message from the server's IM id into the app-wide
        // group, not the room's own group.
        V2TIMManager.getInstance().simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage(announce.toString()),
            RoomApi.SERVER_IM_ID, ServiceConfigManager.fullTimGroupId())
        // Only a second banner page proves the announced packet was added to the one already
        // listed.
        waitFor { banner.realCount == 2 }
    }

    @Test
    fun openAndCloseAGameInTheRoom() {
        signIn("Ann")
        val mine = myRoom()
        val activity = enterRoom(mine.owner).get()
        // the room turns into a game room (as the game list does): the room page loads the game
        mine.type = 2
        mine.socialGameType = "1"
        RoomApi.broadcast(mine, 10061, RoomApi.roomJson(Backend.store(), mine))
        waitFor { CapsuleDataService.currentRoomInfo?.socialGameUrl != null }
        assertEquals(mine.socialGameUrl, CapsuleDataService.currentRoomInfo?.socialGameUrl)
        // After 1.5 s the game web view is visible.
        pass(1500)
        assertEquals(View.VISIBLE, activity.mViewBind.webViewGame.visibility)
        tap(activity.mViewBind.ivCapsuleGame)
        // Closing the game asks for confirmation first.
        tap(ShadowDialog.getShownDialogs().last { it is SingleDialog }.findViewById(com.nordalia.common.R.id.tv_right))
        waitFor { Backend.received().any { it.path == "/socialGame/close" } }
        // The close request sets the stored room type to 3, and the local state follows.
        assertEquals(3, mine.type)
        waitFor { CapsuleDataService.roomType == 3 }
    }

    @Test
    fun checkYouTubeCoWatching() {
        val me = signIn("Ann")
        val mine = myRoom()
        val activity = enterRoom(mine.owner).get()
        // Option 14 shows the unlock dialog while the user has not unlocked co-watching.
        moreOption(activity, 14)
        waitFor { activity.supportFragmentManager.findFragmentByTag("CapsuleYtbVideoUnlockDialog") != null }
        // Once the store lists the uid as unlocked, the same option opens the player controls.
        Backend.store().part(RoomApi.Rooms::class.java).ytUnlocked.add(me.uid)
        moreOption(activity, 14)
        waitFor { activity.supportFragmentManager.findFragmentByTag("YoutubeOperateDialog") != null }
    }

    @Test
    fun onlyTheOwnerOrAnAdminStartsYouTube() {
        val room = room()
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        moreOption(activity, 14)
        // A plain visitor gets a toast, and no check request reaches the backend.
        assertEquals(app.getString(R.string.only_the_room_owner_and_administrator_can_enable), ShadowToast.getTextOfLatestToast())
        assertFalse(Backend.received().any { it.path == "/room/ytVideo/check" })
    }

    @Test
    fun keepTheRoomsVideoInSync() {
        signIn("Ann")
        val video = JsonObject().apply {
            addProperty("videoId", "v42")
            addProperty("title", "Sunset")
            addProperty("thumbnailUrl", Backend.url() + "/files/v42.png")
            addProperty("duration", 300)
            addProperty("progress", 0)
        }
        val mine = myRoom {
            type = 4
            this.video = video
        }
        // The stored video also carries the room id as text.
        mine.video!!.addProperty("roomId", mine.roomId.toString())
        enterRoom(mine.owner)
        // Entering a type 4 room that holds a video yields a play event.
        waitFor { (CapsuleDataService.ytbVideoStatusFlow.value as? CapsuleYoutubeEvent.YoutubePlay)?.let { true } == true }
        val playing = CapsuleDataService.ytbVideoStatusFlow.value as CapsuleYoutubeEvent.YoutubePlay
        // Calls the seek directly, moving to 42 s in the paused state.
        runBlocking { CapsuleDataService.updateSeekYtbVideo(playing.entity, 42f, "PAUSED") }
        // The float 42f is stored as the integer progress 42, along with the player state.
        assertEquals(42, mine.video!!.get("progress").asInt)
        assertEquals("PAUSED", mine.video!!.get("playerState").asString)
        // the room hears the new position
        waitFor { CapsuleDataService.ytbVideoStatusFlow.value is CapsuleYoutubeEvent.YoutubeUpdate }
    }

    @Test
    fun askForTheMicrophoneAndNotifications() {
        val room = room()
        signIn("Ann")
        // micAllowed = false leaves the record permission ungranted, so no channel is joined yet.
        val activity = enterRoom(room.owner, micAllowed = false).get()
        assertTrue(RtcEngine.joinedChannels().isEmpty())
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the record permission is asked for.
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Granting it and passing back the result lets the page join the room's channel.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { RtcEngine.joinedChannels() == listOf(room.roomId.toString()) }
    }

    @Test
    fun notificationsKeepTheRoomRunning() {
        val room = room()
        signIn("Ann")
        val activity = enterRoom(room.owner).get()
        // The notifications request comes some time after entering, so the test waits for it.
        waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true }
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // With notifications granted, the page starts CapsuleForegroundService.
        assertEquals(CapsuleForegroundService::class.java.name, shadowOf(app as Application).nextStartedService.component!!.className)
    }

    @Test
    fun aRefusedMicrophoneSendsToTheSettings() {
        val room = room()
        signIn("Ann")
        val activity = enterRoom(room.owner, micAllowed = false).get()
        val asked = shadowOf(activity).lastRequestedPermission
        // Refusing shows the need_speech dialog, and the channel stays unjoined.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(withText(dialog.window!!.decorView, app.getString(R.string.need_speech)))
        assertTrue(RtcEngine.joinedChannels().isEmpty())
    }
}
