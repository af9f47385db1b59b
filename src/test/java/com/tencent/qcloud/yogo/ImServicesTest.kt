/*
 * Checks services the app offers through TheRouter providers and the IM send service. These are
 * album and camera picking, the IM blacklist, which incoming group messages reach the open family
 * chat, and sending custom, image and dice messages. Picker and blacklist results arrive through
 * callbacks, which the tests store in local variables or a Picked listener and then wait for. Room
 * sends are checked by reading the group's history back from the simulated IM, where the sender's
 * member data travels gzipped.
 */
package com.tencent.qcloud.yogo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import backend.Backend
import backend.RoomApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.provider.AlbumCameraListener
import com.nordalia.common.provider.IAlbumCameraProvider
import com.nordalia.common.provider.IIMProvider
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.GzipCompressionUtil
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.tim.TimMsgSendService
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeEmojiBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.nordalia.common.utils.RoutePage
import com.therouter.TheRouter
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ImServicesTest : ImTest() {

    /**
     * Records which of the listener's three callbacks fired and with what, so that a test can
     * assert on it after idle.
     */
    private class Picked : AlbumCameraListener {
        var uri: Uri? = null
        var cancelled = false
        var error: Int? = null
        override fun onFinished(uri: Uri?, otherUri: Uri?) {
            this.uri = uri
        }

        override fun onCancel() {
            cancelled = true
        }

        override fun onError(code: Int, message: String?) {
            error = code
        }
    }

    /**
     * Reads up to 50 messages of the group's history. The callback must have run by the time idle
     * returns; on error, or if it has not run, the list stays empty. The result is reversed
     * because callers take last() as the newest message.
     */
    private fun history(groupId: String): List<V2TIMMessage> {
        var list: List<V2TIMMessage> = emptyList()
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(result: List<V2TIMMessage>) {
                list = result.reversed()
            }

            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        return list
    }

    @Test
    fun pickPhotosAndTakePictures() {
        signIn("Ann")
        val activity = launchMain().get()
        val provider = TheRouter.get(IAlbumCameraProvider::class.java)!!
        val album = Picked()
        // The album opens a GET_CONTENT request for images, and the chosen content uri must reach
        // onFinished unchanged.
        provider.openAlbumPacker(activity, false, album)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        assertEquals(photo, album.uri)

        val camera = Picked()
        provider.openCamera(activity, camera)
        val shot = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The camera answers with a small bitmap in the "data" extra rather than a file. The
        // provider must write it out and hand back a uri to a non-empty file.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, Intent().putExtra("data", bitmap))
        idle()
        assertTrue(File(camera.uri!!.path!!).length() > 0)

        val cancelled = Picked()
        provider.openAlbumPacker(activity, false, cancelled)
        // A cancelled pick must call onCancel and leave uri unset.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(cancelled.cancelled)
        assertNull(cancelled.uri)
    }

    @Test
    fun blockAndUnblockInIm() {
        signInWithIm("Ann")
        val bob = peer("Bob")
        launchMain()
        val provider = TheRouter.get(IIMProvider::class.java)!!
        var blocked: String? = null
        // addBlack reports the blocked id through its callback and confirms it with a toast.
        provider.addBlack(bob.uid.toString()) { blocked = it }
        waitFor { blocked == bob.uid.toString() }
        assertEquals(app.getString(R.string.im_blacklisted), ShadowToast.getTextOfLatestToast())
        var list: List<String>? = null
        provider.getBlackList { list = it }
        waitFor { list != null }
        assertEquals(listOf(bob.uid.toString()), list)
        // While the peer is blocked, their one-to-one message is not delivered, so
        // simulateIncomingMessage returns null. After unblocking it returns a message.
        assertNull(im.simulateIncomingMessage(text("let me in"), bob.uid.toString(), null))

        var unblocked: String? = null
        provider.removeBlack(bob.uid.toString()) { unblocked = it }
        waitFor { unblocked != null }
        assertEquals(app.getString(R.string.im_removed_from_blacklist), ShadowToast.getTextOfLatestToast())
        provider.getBlackList { list = it }
        waitFor { list!!.isEmpty() }
        assertNotNull(im.simulateIncomingMessage(text("thanks"), bob.uid.toString(), null))
    }

    @Test
    fun dispatchIncomingImMessages() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(bob.uid, "Lions", ann.uid)
        val main = launchMain()
        // Route 37, given the group's id and name, opens the group chat from the main screen.
        RoutePage.jumpToPage(main.get(), 37, """{"groupId":"${tribe.groupId}","groupName":"Lions"}""")
        val chat = groupChat(main.next(TUIGroupChatActivity::class.java).get())
        // the family's mute notice is not for the chat; its text and red packet are
        im.simulateIncomingMessage(custom(1413, JsonObject()), bob.uid.toString(), tribe.groupId)
        im.simulateIncomingMessage(text("welcome"), bob.uid.toString(), tribe.groupId)
        val red = JsonObject().apply { addProperty("redEnvelopeId", 9); addProperty("uid", bob.uid.toString()); addProperty("nick", "Bob") }
        im.simulateIncomingMessage(custom(1415, red), bob.uid.toString(), tribe.groupId)
        // a one-to-one message goes to its own chat, not to this one
        im.simulateIncomingMessage(text("psst"), bob.uid.toString(), null)
        idle()
        val shown = chat.messageRecyclerView.messages
        // Shown items are compared by their extra text: first the welcome, then the red envelope
        // label for the packet.
        assertEquals(listOf("welcome", app.getString(R.string.group_red_envelope)), shown.map { it.extra })
    }

    @Test
    fun sendImMessagesInARoom() {
        val store = Backend.store()
        val owner = peer("Olga")
        val room = store.part(RoomApi.Rooms::class.java).create(owner.uid, "Olga's room")
        signIn("Ann")
        enterRoom(owner.uid)
        // Entering the room is asynchronous, so the room's IM group must be the current one before
        // sending.
        waitFor { CapsuleDataService.currentRoomInfo?.timGroupId == room.timGroupId }
        // sendGroupCustomMessage suspends and reports success as a boolean, hence runBlocking.
        val sent = runBlocking { TimMsgSendService.sendGroupCustomMessage(room.timGroupId, TimCustom(second = 161, data = "clear")) }
        assertTrue(sent)
        val custom = history(room.timGroupId).last { it.customElem != null }
        // The custom payload is JSON whose member field holds the sender's member entity, gzipped.
        // Decompressing it must give the signed-in user's nick.
        val json = Gson().fromJson(String(custom.customElem.data), JsonObject::class.java)
        val member = Gson().fromJson(GzipCompressionUtil.gzipDecompress(json.get("member").asString), CapsuleMemberEntity::class.java)
        assertEquals("Ann", member.nick)

        // A real 4 by 4 PNG is written so that the picture can be read and sent.
        val file = File(app.cacheDir, "photo.png").apply { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        TimMsgSendService.sendImageMessage(Uri.fromFile(file))
        idle()
        val image = history(room.timGroupId).last()
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, image.elemType)
        // An image message carries the same gzipped member entity in its cloud custom data
        // instead.
        assertEquals("Ann", Gson().fromJson(GzipCompressionUtil.gzipDecompress(image.cloudCustomData), CapsuleMemberEntity::class.java).nick)
        // a picture that can't be read is not sent, and the user is told
        TimMsgSendService.sendImageMessage(Uri.fromFile(File(app.cacheDir, "gone.png")))
        idle()
        assertEquals(app.getString(com.nordalia.capsule.R.string.failed_to_send_picture), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGroupMessageThatFailsToSendIsReportedAsFailed() {
        // signed in to the app but not yet to the IM, so the group send fails
        signIn("Ann")
        // The failed send must come back as false.
        val sent = runBlocking { TimMsgSendService.sendGroupCustomMessage("@TGS#room1", TimCustom(second = 161, data = "clear"), includeTribeLevels = true) }
        assertFalse(sent)
    }

    @Test
    fun playAnAnimatedDiceInTheFamilyChat() {
        val ann = signInWithIm("Ann")
        val bob = peer("Bob")
        val tribe = state.createTribe(bob.uid, "Lions", ann.uid)
        val main = launchMain()
        RoutePage.jumpToPage(main.get(), 37, """{"groupId":"${tribe.groupId}","groupName":"Lions"}""")
        val chat = groupChat(main.next(TUIGroupChatActivity::class.java).get())
        val dice = JsonObject().apply {
            addProperty("uid", bob.uid.toString()); addProperty("faceId", -1); addProperty("faceType", 2)
            add("resultIndexes", JsonArray().apply { add(2) })
        }
        // A custom message of type -92 with a single result index must be shown as a
        // TimCustomTribeEmojiBean.
        im.simulateIncomingMessage(custom(-92, dice), bob.uid.toString(), tribe.groupId)
        val messages = chat.messageRecyclerView
        waitFor { messages.messages.size == 1 }
        assertTrue(messages.messages[0] is TimCustomTribeEmojiBean)
        // pass(4000) lets enough time go by for the dice to play once.
        pass(4000)
        // played once: the message is marked, and the dice shows its result from then on
        assertEquals("1", messages.messages[0].v2TIMMessage.cloudCustomData)
        // Rebinding the rows checks that a played message now draws the fixed result face,
        // emo_dice_24_4, rather than animating again.
        messages.refresh()
        idle()
        val face = messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_emoji)
        assertEquals(com.nordalia.common.R.drawable.emo_dice_24_4, shadowOf(face.drawable).createdFromResId)
    }
}
