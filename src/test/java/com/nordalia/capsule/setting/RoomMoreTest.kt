/*
 * Tests for the room's more menu. They cover changing the seat count, buying a mic theme and being
 * refused one not bought, which entries an admin sees, and reporting a user. Each acts through
 * views and dialogs, then checks the backend room, the wallet or the admin report store.
 */
package com.nordalia.capsule.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RoomAdminApi
import com.nordalia.capsule.R
import com.nordalia.capsule.more.CapsuleMoreFunDialog
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.more.MoreOptionEntity
import com.nordalia.capsule.report.ReportActivity
import com.nordalia.common.utils.RoutePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RoomMoreTest : RoomAdminTestBase() {

    @Test
    fun changeTheNumberOfSeats() {
        signIn("Ann")
        val room = myRoom()
        val bob = peer("Bob")
        // Bob is online and sits on seat index 12, the thirteenth seat, which a ten-seat layout
        // drops.
        room.online.add(bob)
        room.seats[12].uid = bob
        val page = enterRoom(room.owner).get()
        moreOption(page, 8)
        // The seat-count dialog, found by its fifteen-seat choice.
        val dialog = dialogWith(R.id.tv_mic_15)
        // a room as created has fifteen seats: that choice is the one shown
        assertEquals(app.getColor(R.color.color_white), dialog.findViewById<TextView>(R.id.tv_mic_15)!!.currentTextColor)
        tap(dialog.findViewById(R.id.tv_mic_10)!!)
        // Picking ten seats sets subType to 2.
        waitFor { room.subType == 2 }
        // Bob's seat 13 is gone: the app takes him off it
        waitFor { room.seatOf(bob) == null }
        assertEquals(10, room.seats.size)
    }

    /** The mic themes of the "more" menu, once its three themes are laid out. */
    private fun openThemes(page: com.nordalia.capsule.room.CapsuleActivity): Pair<DialogFragment, RecyclerView> {
        // Option 12 opens the theme picker, found as a DialogFragment by its tag; three themes are
        // expected before layout.
        moreOption(page, 12)
        val themes = page.supportFragmentManager.findFragmentByTag("MicThemeDialogFragment") as DialogFragment
        var list: RecyclerView? = null
        waitFor { list = themes.dialog!!.findViewById(R.id.theme_list); (list?.adapter?.itemCount ?: 0) == 3 }
        layOut(list!!)
        return themes to list!!
    }

    @Test
    fun buyAMicTheme() {
        val me = signIn("Ann")
        val room = myRoom()
        // 5000 coins and 2000 left afterwards means a day of the theme at position 1 costs 3000.
        coins(me.uid, 5000)
        val page = enterRoom(room.owner).get()
        val (themes, list) = openThemes(page)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(themes.dialog!!.findViewById(R.id.buy_day_layout))
        // Confirms the purchase in the dialog that shows tv_right.
        tap(dialogWith(R.id.tv_right).findViewById(R.id.tv_right))
        waitFor { room.type == 8 }
        assertEquals(2000L, coins(me.uid))
        // Applying the theme sets type 8, with 13 seats.
        assertEquals(13, room.seats.size)
    }

    @Test
    fun aThemeNotBoughtCannotBeUsed() {
        signIn("Ann")
        val room = myRoom()
        val page = enterRoom(room.owner).get()
        val (themes, list) = openThemes(page)
        // The theme at position 2 is never bought, so using it gives a toast and the room keeps
        // its created type 3.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(themes.dialog!!.findViewById(R.id.tv_use))
        tap(dialogWith(R.id.tv_right).findViewById(R.id.tv_right))
        waitFor { ShadowToast.getTextOfLatestToast() == "Buy this mic theme first" }
        assertEquals(3, room.type)
    }

    /**
     * Opens the more dialog and returns the type of each listed option, in order.
     */
    private fun moreMenu(page: com.nordalia.capsule.room.CapsuleActivity): List<Int> {
        tap(page.findViewById(R.id.btn_more))
        val list = (ShadowDialog.getLatestDialog() as CapsuleMoreFunDialog).findViewById<RecyclerView>(R.id.rv_opt)!!
        return (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items.map { (it as MoreOptionEntity).type }
    }

    @Test
    fun anAdminSeesTheAdminTools() {
        val me = signIn("Ann")
        // Enters Olga's room with the signed-in user added as one of its admins.
        val page = enterRoom(room("Olga") { admins.add(me.uid) }.owner).get()
        // Waits for the admin state before opening the menu, so the menu reflects that role.
        waitFor { CapsuleDataService.meIsRoomAdmin() }
        val menu = moreMenu(page)
        assertTrue(menu.containsAll(listOf(7, 8, 9, 20)))
        // Entries 2–6 and 12 are absent; they include 5 (room edit) and 12 (mic themes), which the
        // owner uses in other tests.
        assertFalse(menu.any { it in listOf(2, 3, 4, 5, 6, 12) })
    }

    @Test
    fun reportAUser() {
        signIn("Ann")
        val olga = room("Olga").owner
        // The route starts an activity; launch takes its intent from the application's next
        // started activity.
        RoutePage.jumpToPageReport(2, olga.toString())
        val report = launch(ReportActivity::class.java, shadowOf(app as android.app.Application).nextStartedActivity).get()
        // Submitting with no reason chosen only shows a toast.
        report.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(report.getString(R.string.report_select_the_reason_for_reporting), ShadowToast.getTextOfLatestToast())
        val reasons = report.findViewById<RecyclerView>(R.id.rv_repore_content)
        layOut(reasons)
        // The reason at position 3 becomes reportType "3".
        tap(reasons.findViewHolderForAdapterPosition(3)!!.itemView)
        report.findViewById<android.widget.EditText>(R.id.et_report).setText("Asked for my password")
        report.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { report.isFinishing }
        val sent = Backend.store().part(RoomAdminApi.Admin::class.java).reports.single()
        // The stored report is compared without its "uid" entry; type "2" is the first argument
        // given to the route.
        assertEquals(mapOf("reportType" to "3", "type" to "2", "reportUid" to olga.toString(), "content" to "Asked for my password"), sent - "uid")
    }
}
