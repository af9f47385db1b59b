/*
 * Tests for creating and editing the signed-in user's room. Each test fills the edit screen's
 * Compose fields with type, saves with a click beside the save label, then checks the backend's
 * Rooms store. Further tests cover the announcement editor and buying and using a room background
 * with coins.
 */
package com.nordalia.capsule.setting

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RoomApi
import com.nordalia.capsule.R
import com.nordalia.capsule.edit.CapsuleEditActivity
import com.nordalia.capsule.eidtDesc.EditDescActivity
import com.nordalia.capsule.setting.background.CapsuleBackgroundActivity
import com.nordalia.capsule.setting.background.CapsuleBgAdapter
import com.nordalia.common.manager.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RoomEditTest : RoomAdminTestBase() {

    /**
     * The same Rooms part that myRoom writes to, so byOwner also finds rooms the app saved.
     */
    private fun rooms() = Backend.store().part(RoomApi.Rooms::class.java)

    @Test
    fun createMyRoom() {
        val me = signIn("Ann")
        val edit = launch(CapsuleEditActivity::class.java).get()
        // Field 0 is the title and field 1 the announcement, by their order among settable text
        // fields.
        type(screen(edit), "Ann's corner", 0)
        type(screen(edit), "Come and chat", 1)
        // beside = true skips clickables that hold the label and taps the nearest clickable next
        // to it.
        click(screen(edit), edit.getString(R.string.save_str), beside = true)
        waitFor { edit.isFinishing }
        val room = rooms().byOwner(me.uid)!!
        assertEquals("Ann's corner", room.title)
        assertEquals("Come and chat", room.roomDesc)
        // No tag is picked in this test, so "Friends" is what saving stores without a choice.
        assertEquals("Friends", room.roomTag)
        // Saving also refreshes the cached own-room info.
        assertEquals("Ann's corner", UserInfoManager.mineRoomInfo?.title)
    }

    @Test
    fun aRoomNeedsAnAnnouncement() {
        val me = signIn("Ann")
        val edit = launch(CapsuleEditActivity::class.java).get()
        type(screen(edit), "Ann's corner", 0)
        // Only the title is filled, so saving stops with a toast and no room is stored.
        click(screen(edit), edit.getString(R.string.save_str), beside = true)
        assertEquals(edit.getString(R.string.please_enter_the_room_announcement), ShadowToast.getTextOfLatestToast())
        assertNull(rooms().byOwner(me.uid))
    }

    @Test
    fun editMyRoom() {
        signIn("Ann")
        val room = myRoom { roomDesc = "Hello" }
        val page = enterRoom(room.owner).get()
        // Option 5 of the more menu leads to the room editor, which follow checks.
        moreOption(page, 5)
        val edit = follow(page, CapsuleEditActivity::class.java).get()
        // The editor opens prefilled with the room's current title.
        assertTrue("My room" in screen(edit).texts())
        type(screen(edit), "Ann's place", 0)
        click(screen(edit), edit.getString(R.string.save_str), beside = true)
        waitFor { edit.isFinishing }
        // The room object is read again after save, so the backend updates it in place.
        assertEquals("Ann's place", room.title)
    }

    @Test
    fun editTheAnnouncement() {
        signIn("Ann")
        val room = myRoom { roomDesc = "Hello" }
        val page = enterRoom(room.owner).get()
        tap(page.findViewById(R.id.btn_desc))
        val editor = follow(page, EditDescActivity::class.java).get()
        type(screen(editor), "Quiz at nine")
        // Without beside, the tap goes to the innermost clickable that holds the save text.
        click(screen(editor), editor.getString(R.string.save))
        waitFor { editor.isFinishing }
        assertEquals("Quiz at nine", room.roomDesc)
    }

    @Test
    fun buyAndUseARoomBackground() {
        val me = signIn("Ann")
        val room = myRoom()
        // Starts with 8000 coins; the 3000 left after the purchase shows the background at
        // position 2 costs 5000.
        coins(me.uid, 8000)
        val page = enterRoom(room.owner).get()
        moreOption(page, 5)
        val edit = follow(page, CapsuleEditActivity::class.java).get()
        click(screen(edit), edit.getString(R.string.room_theme), beside = true)
        val backgrounds = follow(edit, CapsuleBackgroundActivity::class.java).get()
        var list: RecyclerView? = null
        // list is reassigned inside the wait because the view and its adapter may not be ready
        // yet; four backgrounds are expected.
        waitFor { list = backgrounds.findViewById(R.id.rv_bg); (list?.adapter?.itemCount ?: 0) == 4 }
        // Laying out gives the list view holders, without which findViewHolderForAdapterPosition
        // returns null.
        layOut(list!!)
        tap(list!!.findViewHolderForAdapterPosition(2)!!.itemView)
        // The first tap buys: the item's isPurse becomes 1.
        waitFor { (list!!.adapter as CapsuleBgAdapter).items[2].isPurse == 1 }
        assertEquals(3000L, coins(me.uid))
        layOut(list!!)
        tap(list!!.findViewHolderForAdapterPosition(2)!!.itemView)
        // The second tap on the now-bought item applies it, and the room's backPic becomes "3".
        waitFor { room.backPic == "3" }
    }
}
