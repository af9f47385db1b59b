package com.nordalia.capsule.room

import android.widget.TextView
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.R
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class RoomTest : AppTest() {

    private fun room(nick: String = "Olga", setUp: RoomApi.Room.() -> Unit = {}): RoomApi.Room {
        val store = Backend.store()
        val owner = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        owner.nick = nick
        owner.avatar = Backend.url() + "/files/avatar/" + owner.uid + ".png"
        return store.part(RoomApi.Rooms::class.java).create(owner.uid, "$nick's room").apply(setUp)
    }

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

    @Test
    fun enterARoom() {
        val room = room()
        val me = signIn("Ann")
        val ctl = enterRoom(room.owner, entered = false)
        try { waitFor { inRoom(room.owner) } } catch (e: AssertionError) {
            println("DBG received=" + Backend.received().map { it.path + ":" + it.code })
            println("DBG tim=" + com.nordalia.manage.InitManager.timLoginStatus.value + " info=" + CapsuleDataService.currentRoomInfo + " finishing=" + ctl.get().isFinishing)
            println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " state=" + ctl.get().mViewModel.viewStates.value)
            throw e
        }
        val activity = ctl.get()
        waitFor { CapsuleDataService.capsuleOnlineManager.size() > 0 }
        val title = activity.mViewBind.capsuleTitleBar.findViewById<TextView>(R.id.tv_title)
        assertEquals("Olga's room", title.text.toString())
        assertEquals(listOf(room.roomId.toString()), RtcEngine.joinedChannels())
        assertTrue(groupMembers(room.timGroupId).contains(me.uid.toString()))
        val paths = Backend.received().map { it.path }
        assertTrue(paths.containsAll(listOf("/user/checkSameArea", "/yogo/room/v4/info", "/yogo/im/chat/mic/infoV2", "/yogoRoom/enter")))
    }
}
