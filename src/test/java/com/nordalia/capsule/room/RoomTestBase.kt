package com.nordalia.capsule.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.R
import com.nordalia.capsule.more.CapsuleMoreFunDialog
import com.nordalia.capsule.more.MoreOptionEntity
import com.nordalia.common.ext.lastClickTime
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** Rooms of other users, the room's IM traffic and the room's own menus, for the P10 tests. */
abstract class RoomTestBase : AppTest() {

    fun room(nick: String = "Olga", setUp: RoomApi.Room.() -> Unit = {}): RoomApi.Room {
        val store = Backend.store()
        val owner = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        owner.nick = nick
        owner.avatar = Backend.url() + "/files/avatar/" + owner.uid + ".png"
        return store.part(RoomApi.Rooms::class.java).create(owner.uid, "$nick's room").apply(setUp)
    }

    /** The custom messages the signed-in user holds in a group (sent and received), oldest first, as JSON. */
    fun groupMessages(groupId: String): List<JSONObject> {
        var list: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(result: List<V2TIMMessage>) {
                list = result
            }

            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        return list.reversed().mapNotNull { it.customElem?.data?.let { data -> JSONObject(String(data)) } }
    }

    /** Taps a view as a user does (the app drops a second tap within 800 ms of the last). */
    fun tap(view: View) {
        view.lastClickTime = 0L
        view.performClick()
        idle()
    }

    /** Opens the bottom bar's "more" menu and taps the option of that type. */
    fun moreOption(activity: CapsuleActivity, type: Int) {
        tap(activity.findViewById(R.id.btn_more))
        val dialog = ShadowDialog.getLatestDialog() as CapsuleMoreFunDialog
        val list = dialog.findViewById<RecyclerView>(R.id.rv_opt)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val adapter = list.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>
        val position = adapter.items.indexOfFirst { (it as MoreOptionEntity).type == type }
        if (position < 0) throw AssertionError("no option $type in the menu")
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
