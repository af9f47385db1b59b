package com.nordalia.capsule.mainWidget

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.mainWidget.miclist.BaseMicListView
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.RoomTestBase
import com.nordalia.common.commonDialog.CommonPopupDialog
import org.robolectric.shadows.ShadowDialog

/** A room with users in it and the seat menus of the room page, for the P11 tests. */
abstract class StageTestBase : RoomTestBase() {

    /** Another user already in [room] (as their own app would have entered it). */
    fun guest(room: RoomApi.Room, nick: String): Long {
        val store = Backend.store()
        val user = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + user.uid + ".png"
        room.online.add(user.uid)
        return user.uid
    }

    /** Enters the room and waits until the room page has loaded its admins and who is online. */
    fun enterStage(roomUid: Long): CapsuleActivity =
        enterRoom(roomUid).get().also { waitFor { Backend.received().any { it.path == "/yogo/im/chat/onlineMembeer" } } }

    fun micList(activity: CapsuleActivity): BaseMicListView = find(activity.window.decorView) { it is BaseMicListView } as BaseMicListView

    fun seat(activity: CapsuleActivity, position: Int): BaseMicView = micList(activity).micListView[position]

    /** The nick or the number a seat shows. */
    fun seatLabel(activity: CapsuleActivity, position: Int): String = seat(activity, position).btnNickWithRole!!.text.toString()

    /** Taps a seat and returns the texts of the seat menu it opens. */
    fun openSeat(activity: CapsuleActivity, position: Int): List<String> {
        // a second tap on a seat within the app's click interval is dropped: tap until the menu shows
        waitFor { tap(seat(activity, position).ivSeat!!); ShadowDialog.getShownDialogs().any { it is CommonPopupDialog && it.isShowing } }
        return menuItems()
    }

    fun menu(): CommonPopupDialog = ShadowDialog.getShownDialogs().last { it is CommonPopupDialog && it.isShowing } as CommonPopupDialog

    fun menuItems(): List<String> {
        val rows = menu().findViewById<ViewGroup>(com.nordalia.common.R.id.ll_more)!!
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** Taps the menu row with that text. */
    fun choose(text: String) {
        val rows = menu().findViewById<ViewGroup>(com.nordalia.common.R.id.ll_more)!!
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no menu row '$text' in ${menuItems()}")
        tap(row)
    }

    /** The list inside a dialog fragment the room page shows under that tag. */
    fun dialogList(activity: CapsuleActivity, tag: String): RecyclerView {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return find(dialog.requireView()) { it is RecyclerView } as RecyclerView
    }
}
