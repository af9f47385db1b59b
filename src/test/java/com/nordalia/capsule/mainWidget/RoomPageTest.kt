/*
 * Checks the room stage's widgets against the backend store and the simulated IM SDK. Covered are
 * the online count and list, the title bar, chat tabs and rows, the entrance banner, the car and
 * shimmer effects, and the seat layout. Peers act through fromPeer, which packs a TimCustom JSON
 * with the gzipped member entity and injects it into the room's group as sent by that member.
 * Backend room changes reach the client through RoomApi.broadcast. Views are found by type under
 * the decor view and dialogs by fragment tag, and the car player's private fetchResource field is
 * read by reflection.
 */
package com.nordalia.capsule.mainWidget

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.CommonApi
import backend.GiftApi
import backend.Wallet
import backend.RoomApi
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.nordalia.capsule.R
import com.nordalia.capsule.dialog.ExitDialog
import com.nordalia.capsule.mainWidget.miclist.MicListView15
import com.nordalia.capsule.mainWidget.miclist.MicListView30
import com.nordalia.capsule.mainWidget.miclist.MicListViewNoble13
import com.nordalia.capsule.mainWidget.msgListView.CapsuleChatView
import com.nordalia.capsule.mainWidget.msgListView.CapsuleChatViewHolder
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.manager.SVGAVAPManager
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.GzipCompressionUtil
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.ChatRoomTextMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.yy.yyeva.inter.IEvaFetchResource
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.view.EvaAnimViewV3
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RoomPageTest : StageTestBase() {

    /** A custom message of [uid]'s app to the room, with their member data as the app packs it. */
    private fun fromPeer(room: RoomApi.Room, member: CapsuleMemberEntity, second: Int, data: String = "") {
        // The member entity is gzip-compressed into the message's member field. The message is
        // injected as coming from member.account, so the client sees the peer as sender, not the
        // signed-in user.
        val json = Gson().toJson(TimCustom(second = second, member = GzipCompressionUtil.gzipCompress(member), data = data))
        val message = V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray())
        V2TIMManager.getInstance().simulateIncomingMessage(message, member.account, room.timGroupId)
    }

    /**
     * Takes nick and avatar from the store's user, so they match what the backend holds for that
     * uid.
     */
    private fun member(uid: Long): CapsuleMemberEntity {
        val user = Backend.store().user(uid)
        return CapsuleMemberEntity(account = uid.toString(), nick = user.nick, avatar = user.avatar)
    }

    /** Hosts a small PNG at [path] and gives its URL. */
    private fun hostImage(path: String): String = Backend.store().part(CommonApi.HostedFiles::class.java)
        .put(path, ByteArrayOutputStream().also { ImageIO.write(BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray())

    /**
     * Returns the first view of type T found under the window's decor view. If none exists, the
     * cast throws.
     */
    private inline fun <reified T : View> view(activity: CapsuleActivity): T = find(activity.window.decorView) { it is T } as T

    /**
     * Throws when no fragment has that tag, so it works only for dialogs that have been opened.
     */
    private fun shown(activity: CapsuleActivity, tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).isAdded

    @Test
    fun seeWhoIsOnline() {
        val room = room()
        signIn("Ann")
        val bob = guest(room, "Bob")
        guest(room, "Cid")
        val activity = enterStage(room.owner)
        val tags = view<CapsuleTagListView>(activity)
        val count = tags.findViewById<TextView>(R.id.tv_user_number)
        // The count is three: Ann plus the two guests.
        waitFor { count.text.toString() == "3" }
        tap(count)
        val list = dialogList(activity, "CapOnlineDialog")
        var names = emptyList<String>()
        waitFor { names = rows(list).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }; names.size == 3 }
        // The list order is Ann, Cid, Bob, not the order of joining, so row 2 is Bob.
        assertEquals(listOf("Ann", "Cid", "Bob"), names)
        // a row opens that user's card
        tap(rows(list)[2])
        // The card opened from a row is tagged with that user's uid as text.
        assertTrue((activity.supportFragmentManager.findFragmentByTag(bob.toString()) as UserInfoDialog).isAdded)
        // a newcomer counts at once
        val dan = guest(room, "Dan")
        // A -104 message from Dan, with no reload, must raise the count to 4.
        fromPeer(room, member(dan), -104)
        waitFor { count.text.toString() == "4" }
    }

    @Test
    fun useTheTitleBar() {
        val room = room()
        room.totalFlow = 2500
        signIn("Ann")
        val activity = enterStage(room.owner)
        val bar = view<CapsuleTitleBar>(activity)
        waitFor { bar.findViewById<TextView>(R.id.tv_title).text.toString() == "Olga's room" }
        tap(bar.findViewById(R.id.view_title))
        // This tag begins with a space, so the lookup must use exactly that string.
        assertTrue(shown(activity, " CapsuleInfoDialog"))
        tap(bar.findViewById(R.id.btn_desc))
        assertTrue(shown(activity, "RoomDesc"))
        tap(view<CapsuleTagListView>(activity).findViewById(R.id.tv_points))
        assertTrue(shown(activity, "RoomRankDialog"))
        tap(bar.findViewById(R.id.btn_close))
        assertTrue(ShadowDialog.getLatestDialog() is ExitDialog)
    }

    @Test
    fun theOwnerEditsTheAnnouncementFromTheTitleBar() {
        val me = signIn("Ann")
        Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "My room")
        val activity = enterStage(me.uid)
        tap(view<CapsuleTitleBar>(activity).findViewById(R.id.btn_desc))
        // For the room's owner, the description button starts the edit activity instead of opening
        // a dialog. The activity is checked by class name.
        assertEquals("com.nordalia.capsule.eidtDesc.EditDescActivity", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun readTheRoomChat() {
        val room = room { roomDesc = "Be kind" }
        signIn("Ann")
        val bob = guest(room, "Bob")
        val activity = enterStage(room.owner)
        // two lines that arrive together show in the order they came
        fromPeer(room, member(bob), -1050, "Hello Ann")
        fromPeer(room, member(bob), -1050, "How are you?")
        val chat = view<CapsuleChatView>(activity)
        val list = find(chat) { it is RecyclerView } as RecyclerView
        fun texts() = rows(list).map { it.findViewById<TextView>(R.id.tv_msg_content).text.toString() }
        waitFor { texts().contains("How are you?") }
        assertEquals(listOf("Hello Ann", "How are you?"), texts().filter { it == "Hello Ann" || it == "How are you?" })
        val row = rows(list).first { it.findViewById<TextView>(R.id.tv_msg_content).text.toString() == "Hello Ann" }
        assertEquals("Bob", row.findViewById<TextView>(R.id.tv_chat_nick).text.toString())
        // the notice tab keeps the room's notices, the chat tab its talk
        val tabs = chat.findViewById<TabLayout>(R.id.tab_chat)
        // Tab 3 holds the notices and tab 1 the chat, as the comment above says. Switching must
        // replace the rows, not add to them.
        tabs.selectTab(tabs.getTabAt(3))
        waitFor { !texts().contains("Hello Ann") && texts().any { it.contains("Be kind") } }
        tabs.selectTab(tabs.getTabAt(1))
        waitFor { texts() == listOf("Hello Ann", "How are you?") }
        // the writer's avatar opens their card
        tap(rows(list)[0].findViewById(R.id.iv_chat_avatar))
        val card = activity.supportFragmentManager.findFragmentByTag("chatview") as UserInfoDialog
        assertTrue(card.isAdded)
        // The card receives Bob's uid as its user_info argument.
        assertEquals(bob.toString(), card.requireArguments().getString("user_info"))
        card.dismiss()
        // Bob's red packet in the room is a notice; tapping it opens the packet
        Backend.store().part(Wallet::class.java).credit(bob, 1000, "recharge")
        // Bob is credited 1000 first so the red packet can be paid. The remaining arguments are
        // passed as they stand.
        GiftApi.sendRed(Backend.store(), bob, room, 2, 1000, 5, 0)
        tabs.selectTab(tabs.getTabAt(3))
        var red: View? = null
        // The packet's row is the one whose iv_red icon is visible.
        waitFor { red = rows(list).map { it.findViewById<View>(R.id.iv_red) }.firstOrNull { it.visibility == View.VISIBLE }; red != null }
        tap(red!!)
        assertTrue(shown(activity, "RedPackOpenRoomDialog"))
    }

    @Test
    fun aChatRowBoundAgainDropsTheBubbleItWasLoading() {
        val room = room()
        signIn("Ann")
        val bob = guest(room, "Bob")
        val activity = enterStage(room.owner)
        val list = find(view<CapsuleChatView>(activity)) { it is RecyclerView } as RecyclerView
        // Creates a holder directly from the adapter with view type -1050, outside any layout, so
        // bind can be called on it directly.
        fun row() = list.adapter!!.createViewHolder(list, -1050) as CapsuleChatViewHolder
        // the drawable a row's text sits on: the plain background's resource, or none for a loaded bubble
        fun background(row: CapsuleChatViewHolder) = shadowOf(row.itemView.findViewById<View>(R.id.tv_msg_content).background).createdFromResId
        val withBubble = ChatRoomTextMessage("Hello", member(bob).apply { bubblePicUrl = hostImage("bubble/bob" + System.nanoTime() + ".png") }, "1", -1050)
        // a row starts loading Bob's bubble and is scrolled on to a line without one
        val recycled = row().apply { bind(withBubble, activity); bind(ChatRoomTextMessage("Hi", member(bob), "2", -1050), activity) }
        // a row showing Bob's line gets the bubble once it has come
        val shown = row().apply { bind(withBubble, activity) }
        // Once the bubble has loaded, the text's background is no longer the plain
        // shape_capsule_chat_normal_bg resource.
        waitFor { background(shown) != R.drawable.shape_capsule_chat_normal_bg }
        // Checked only after the other row has its bubble, so the recycled row's load has had time
        // to finish.
        assertEquals(R.drawable.shape_capsule_chat_normal_bg, background(recycled))
    }

    @Test
    fun theCarEffectKeepsTheAvatarItIsGiven() {
        val room = room()
        signIn("Ann")
        val activity = enterStage(room.owner)
        val car = "https://cdn.example/car_bob.mp4"
        // Writes 2048 bytes into the local file for the car URL before Bob arrives, so the effect
        // finds the file already present.
        SVGAVAPManager.getLocalFileForUrl(car).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048) { 1 })
        val bob = guest(room, "Bob")
        // The avatar is hosted at a path made unique with nanoTime, so each run stores a new file.
        Backend.store().user(bob).avatar = hostImage("avatar/bob" + System.nanoTime() + ".png")
        fromPeer(room, member(bob).apply { evaCarUrl = car }, -104)
        val carView = find(view<CarEffectsView>(activity)) { it is EvaAnimViewV3 } as EvaAnimViewV3
        waitFor { carView.isRunning }
        // the player asks for the avatar slot's image and draws it on the frames that follow
        val slots = EvaAnimViewV3::class.java.getDeclaredField("fetchResource").apply { isAccessible = true }.get(carView) as IEvaFetchResource
        var avatar: Bitmap? = null
        slots.setImage(EvaResource("key_avatar1")) { bitmap, _ -> avatar = bitmap }
        waitFor { avatar != null }
        // The bitmap handed back for the avatar slot must not already be recycled.
        assertFalse(avatar!!.isRecycled)
    }

    @Test
    fun seeWhoComesIn() {
        val room = room()
        signIn("Ann")
        val activity = enterStage(room.owner)
        // my own entrance
        val banner = view<CapEnterRoomView>(activity)
        // My own entrance comes first, with my nick Ann.
        waitFor { banner.text.toString() == app.getString(R.string.x_entered_the_room, "Ann") }
        // Bob drives in with his car
        val car = "https://cdn.example/car_bob.mp4"
        // as the app keeps it downloaded: the effect downloader's folder is the first test's app cache for the whole run
        SVGAVAPManager.getLocalFileForUrl(car).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048) { 1 })
        val bob = guest(room, "Bob")
        fromPeer(room, member(bob).apply { evaCarUrl = car }, -104)
        val carView = find(view<CarEffectsView>(activity)) { it is EvaAnimViewV3 } as EvaAnimViewV3
        waitFor { carView.isRunning }
        // Bob's single -104 message both starts the car effect and puts his name on the banner.
        waitFor { banner.visibility == View.VISIBLE && banner.text.toString() == app.getString(R.string.x_entered_the_room, "Bob") }
        // an SVIP member's entrance shimmers
        val cid = guest(room, "Cid")
        // Cid's member data has svipLevel 2 and isOpenShimmer set, and the test expects the
        // shimmer view to appear.
        fromPeer(room, member(cid).apply { svipLevel = 2; isOpenShimmer = true }, -104)
        val shimmer = view<CapsuleShimmerView>(activity)
        waitFor { shimmer.visibility == View.VISIBLE }
    }

    @Test
    fun theSeatLayoutFollowsTheRoomType() {
        val room = room()
        signIn("Ann")
        val activity = enterStage(room.owner)
        // a room as created has fifteen seats
        assertTrue(micList(activity) is MicListView15)
        // A room as created reports 15 in micNum.
        assertEquals(15, micList(activity).micNum)
        // the owner turns it into a 30-seat room: the count and points move to the title bar
        room.subType = 5
        room.resizeSeats()
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(Backend.store(), room))
        waitFor { micList(activity) is MicListView30 }
        assertEquals(30, micList(activity).micNum)
        // Seat 29, the last of 30, is labelled "30", so labels count from one.
        waitFor { seatLabel(activity, 29) == "30" }
        val bar = view<CapsuleTitleBar>(activity)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.tv_bar_user_number).visibility)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.group_points).visibility)
        // and then a noble room of 13 seats
        room.type = 8
        room.resizeSeats()
        RoomApi.broadcast(room, 10061, RoomApi.roomJson(Backend.store(), room))
        waitFor { micList(activity) is MicListViewNoble13 }
        assertEquals(13, micList(activity).micNum)
    }
}
