package com.nordalia.capsule.crosspk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.RoomTestBase
import com.nordalia.common.manager.UserInfoManager

/** Helpers of the P14 tests (PK, YouTube, music, games): my room, shown dialogs, list rows. */
abstract class P14TestBase : RoomTestBase() {

    /** My own room (the signed-in user owns it) with me in it. */
    fun enterMyRoom(setUp: RoomApi.Room.() -> Unit = {}): Pair<RoomApi.Room, CapsuleActivity> {
        val mine = Backend.store().part(RoomApi.Rooms::class.java).create(UserInfoManager.fetchUserId().toLong(), "Ann's room").apply(setUp)
        return mine to enterRoom(mine.owner).get()
    }

    fun <T : DialogFragment> shown(activity: FragmentActivity, tag: String): T {
        var dialog: DialogFragment? = null
        waitFor { dialog = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment; dialog?.isAdded == true }
        @Suppress("UNCHECKED_CAST")
        return dialog as T
    }


    /** The view under [root] showing that text. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap on the middle of the view (for Compose rows, which take no performClick). */
    fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        idle()
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun peer(nick: String): Long {
        val store = Backend.store()
        val user = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + user.uid + ".png"
        return user.uid
    }
}
