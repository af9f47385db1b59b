/*
 * Robolectric tests of cross-room PKs through the whole UI: inviting a room, a refused invite,
 * answering invitations, a running fight with its scores, surrender, supporters, the PK history
 * and the bonus pool chest. Server state is made directly on the test backend through PkApi calls
 * (invite, accept, gift, end), the UI is driven by taps, and waitFor polls until asynchronous
 * results appear. Assertions read the backend's stored PKs, the requests it received, toasts, the
 * RTC channels joined and the room data service's PK mode.
 */
package com.nordalia.capsule.crosspk

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.PkApi
import backend.RoomApi
import backend.Wallet
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.miclist.MicListCrossPKView
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CrossPKTest : P14TestBase() {

    /**
     * Read afresh on each use, so it reflects the current backend store.
     */
    private val pks: PkApi.Pks get() = Backend.store().part(PkApi.Pks::class.java)

    /** The duration choices the dialog added to its time row (the row's Flow, which lays them out, aside). */
    private fun durations(times: ViewGroup): List<View> =
        (0 until times.childCount).map { times.getChildAt(it) }.filter { it !is ConstraintHelper }

    @Test
    fun inviteAnotherRoomToAPk() {
        // Olga's and Bea's rooms each count their owner as online, which puts them on the hot list
        // next to mine.
        val olga = room("Olga") { online.add(owner) }
        val bea = room("Bea") { online.add(owner) }
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        moreOption(activity, 13)
        val dialog = shown<CrossPKSelectDialog>(activity, "CrossPKSelectDialog")
        val view = dialog.requireView()
        // the durations the server offers (5, 10, 15, 30 minutes) and the custom field
        val times = view.findViewById<ViewGroup>(R.id.cl_pk_time)
        waitFor { durations(times).size == 5 }
        assertEquals(app.getString(R.string.corss_pk_d_mins, "5"), (durations(times)[0] as TextView).text.toString())
        // the hot rooms, the fullest first (mine has me in it)
        tap(view.findViewById(R.id.iv_go_search_pk))
        val list = view.findViewById<RecyclerView>(R.id.rv_room)
        // Three rooms: Olga's, Bea's and mine.
        waitFor { rows(list).count { texts(it).any { text -> text.endsWith("'s room") } } == 3 }
        // search for Olga's room and choose it
        view.findViewById<EditText>(R.id.et_search).setText("olga")
        tap(view.findViewById(R.id.iv_refresh))
        // After the search, the first row must be Olga's room.
        waitFor { rows(list).size == 2 && texts(rows(list)[0]).contains("Olga's room") }
        tap(rows(list)[0].findViewById(R.id.tv_confirm))
        // Choosing a room shows its owner's id after "ID:".
        assertEquals("ID:" + olga.owner, view.findViewById<TextView>(R.id.tv_select_pk_id).text.toString())
        // 10 minutes, 20% to the bonus pool
        tap(durations(times)[1])
        view.findViewById<EditText>(R.id.et_bonus_bool).setText("20")
        tap(view.findViewById(R.id.tv_invite_pk))
        waitFor { pks.records.isNotEmpty() }
        val pk = pks.records.values.single()
        // The inviting room is blue and the invited one is red.
        assertEquals(mine, pk.blue)
        assertEquals(olga, pk.red)
        assertEquals(600, pk.duration)
        assertEquals(0.2, pk.bonusPoolRatio, 1e-9)
        assertEquals(PkApi.INVITED, pk.status)
        // A sent invite closes the dialog and confirms with a toast.
        waitFor { !dialog.isAdded }
        assertEquals("The PK invitation has been sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBusyRoomOrTooBigAPoolStopsTheInvite() {
        val olga = room("Olga")
        // Bea invites Olga and Olga accepts, so Olga's room is already fighting.
        PkApi.accept(Backend.store(), PkApi.invite(Backend.store(), room("Bea"), olga, 300, 0.1))
        signIn("Ann")
        val (_, activity) = enterMyRoom()
        moreOption(activity, 13)
        val view = shown<CrossPKSelectDialog>(activity, "CrossPKSelectDialog").requireView()
        // the pool takes at most half
        val bonus = view.findViewById<EditText>(R.id.et_bonus_bool)
        bonus.setText("60")
        // 60 is cut back to 50, and the limit toast shows.
        assertEquals("50", bonus.text.toString())
        assertEquals(app.getString(R.string.corss_pk_the_maximum_value_cannot_exceed_50), ShadowToast.getTextOfLatestToast())
        // Olga's room fights Bea's: the server refuses
        tap(view.findViewById(R.id.iv_go_search_pk))
        val list = view.findViewById<RecyclerView>(R.id.rv_room)
        view.findViewById<EditText>(R.id.et_search).setText("olga")
        tap(view.findViewById(R.id.iv_refresh))
        waitFor { rows(list).isNotEmpty() && texts(rows(list)[0]).contains("Olga's room") }
        tap(rows(list)[0].findViewById(R.id.tv_confirm))
        val times = view.findViewById<ViewGroup>(R.id.cl_pk_time)
        waitFor { durations(times).size == 5 }
        tap(durations(times)[0])
        tap(view.findViewById(R.id.tv_invite_pk))
        waitFor { ShadowToast.getTextOfLatestToast() == "This room is already in a PK" }
        // Only Bea and Olga's PK exists: the refused invite made no record.
        assertEquals(1, pks.records.size)
    }

    @Test
    fun acceptOrRefuseAPkInvitation() {
        val olga = room("Olga")
        val bea = room("Bea")
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        // two rooms invite mine (the server brings their invitations)
        val fromOlga = PkApi.invite(Backend.store(), olga, mine, 300, 0.1)
        val dialog = shown<CrossPKInviteDialog>(activity, "CrossPKInviteDialog")
        val view = dialog.requireView()
        waitFor { view.findViewById<TextView>(R.id.tv_invite_name).text.toString() == "Olga's room" }
        val fromBea = PkApi.invite(Backend.store(), bea, mine, 600, 0.3)
        // A second invitation that arrives while the first is showing is queued in the dialog's
        // list.
        waitFor { dialog.adapter!!.itemCount == 2 }
        // refuse Olga: both rooms hear it, Bea's invitation comes up
        tap(view.findViewById(R.id.tv_reject))
        waitFor { fromOlga.status == PkApi.REFUSED }
        waitFor { view.findViewById<TextView>(R.id.tv_invite_name).text.toString() == "Bea's room" }
        // Bea's 600 seconds show as 10 minutes.
        assertEquals(app.getString(R.string.cross_pk_smins, "10"), view.findViewById<TextView>(R.id.tv_pk_time).text.toString())
        // accept Bea: both rooms turn into PK rooms and I hear Bea's room
        tap(view.findViewById(R.id.tv_accept))
        waitFor { fromBea.status == PkApi.FIGHTING }
        // Accepting turns my room's type into PK_ROOM, puts the data service into PK mode and
        // joins Bea's RTC channel.
        assertEquals(PkApi.PK_ROOM, mine.type)
        waitFor { CapsuleDataService.isRoomCrossPKModel() }
        waitFor { RtcEngine.joinedChannels().contains(bea.roomId.toString()) }
        waitFor { !dialog.isAdded }
    }

    /** A PK my room (blue) fights against [other] (red), started by the server, and the PK seats the room page shows. */
    private fun fight(mine: RoomApi.Room, other: RoomApi.Room, activity: CapsuleActivity, ratio: Double = 0.2): Pair<PkApi.Pk, MicListCrossPKView> {
        // 300 seconds, accepted at once as if the other room had agreed.
        val pk = PkApi.invite(Backend.store(), mine, other, 300, ratio)
        PkApi.accept(Backend.store(), pk)
        // Waits for both the PK mode and the PK seat view on the page.
        waitFor { CapsuleDataService.isRoomCrossPKModel() && find(activity.window.decorView) { it is MicListCrossPKView } != null }
        return pk to find(activity.window.decorView) { it is MicListCrossPKView } as MicListCrossPKView
    }


    @Test
    fun fightAPk() {
        val olga = room("Olga")
        val dan = peer("Dan")
        olga.seats[0].uid = dan
        val fan = peer("Fay")
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        val (pk, seats) = fight(mine, olga, activity)
        // I listen to Olga's room on a second channel; Dan sits on its first seat
        waitFor { RtcEngine.joinedChannels() == listOf(mine.roomId.toString(), olga.roomId.toString()) }
        // Olga's seat 0 shows at index 10 of the PK seat list.
        waitFor { seats.micListView[10].micInfo?.roomMember?.account == dan.toString() }
        assertEquals(app.getString(R.string.corss_pk_your), text(seats, R.id.tv_blue_room))
        // Fay gives Dan 500 gold: 100 to the bonus pool, 400 for Olga's side
        PkApi.gift(Backend.store(), olga, fan, listOf(dan), 500, true)
        waitFor { text(seats, R.id.tv_red_value) == "400" }
        assertEquals("100", text(seats, R.id.tv_bonus_pool))
        // Gifts in Olga's room add nothing to my blue side.
        assertEquals("0", text(seats, R.id.tv_blue_value))
        // time is up: Olga's room won, both rooms go back to voice rooms
        PkApi.end(Backend.store(), pk, null)
        val result = shown<com.nordalia.capsule.cro.CrossPKDetailDialog>(activity, "CrossPKDetailDialog").requireView()
        assertEquals(PkApi.RED_WON, pk.result)
        assertEquals("400", text(result, R.id.tv_red_value))
        assertEquals("Olga's room", text(result, R.id.tv_red_title))
        waitFor { !CapsuleDataService.isRoomCrossPKModel() }
        // After the PK, only my own RTC channel is left.
        assertEquals(listOf(mine.roomId.toString()), RtcEngine.joinedChannels())
        assertEquals(3, mine.type)
    }

    @Test
    fun surrenderAPk() {
        val olga = room("Olga")
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        val (pk, seats) = fight(mine, olga, activity)
        // End the PK, then confirm with the dialog's right button.
        tap(seats.findViewById(R.id.tv_end_pk))
        tap(dialogWith(com.nordalia.common.R.id.tv_right).findViewById(com.nordalia.common.R.id.tv_right))
        waitFor { pk.status == PkApi.ENDED }
        // Giving up as blue leaves red the winner.
        assertEquals(PkApi.RED_WON, pk.result)
        shown<com.nordalia.capsule.cro.CrossPKDetailDialog>(activity, "CrossPKDetailDialog")
        waitFor { !CapsuleDataService.isRoomCrossPKModel() }
    }

    @Test
    fun seePkSupporters() {
        val olga = room("Olga")
        val bea = peer("Bea")
        val carl = peer("Carl")
        signIn("Ann")
        val (mine, activity) = enterMyRoom()
        // A ratio of 0 keeps the pool empty, so both gifts count in full: 100 + 300 = 400.
        val (pk, seats) = fight(mine, olga, activity, ratio = 0.0)
        PkApi.gift(Backend.store(), mine, bea, listOf(mine.owner), 100, true)
        PkApi.gift(Backend.store(), mine, carl, listOf(mine.owner), 300, true)
        waitFor { text(seats, R.id.tv_blue_value) == "400" }
        // the other side's supporters are not mine to see
        tap(seats.findViewById(R.id.iv_red_support_1))
        // Tapping a red supporter opens nothing.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CrossPKSupportDialog"))
        tap(seats.findViewById(R.id.iv_blue_support_1))
        val dialog = shown<CrossPKSupportDialog>(activity, "CrossPKSupportDialog").requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_sup)
        waitFor { rows(list).count { texts(it).contains("Bea") || texts(it).contains("Carl") } == 2 }
        // Carl's 300 ranks above Bea's 100.
        assertTrue(texts(rows(list)[0]).containsAll(listOf("Carl", "300")))
        assertEquals("Ann's room", text(dialog, R.id.tv_room_title))
        // The list is requested with this PK's record id.
        assertEquals(pk.recordId.toString(), Backend.received().last { it.path == "/room/pk/v2/getSupportList" }.params["recordId"])
    }

    @Test
    fun seePkHistoryAndAPastPk() {
        val olga = room("Olga")
        val bea = room("Bea")
        val me = signIn("Ann")
        val mine = Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "Ann's room")
        val store = Backend.store()
        // The first PK ends on time after a 50-gold gift in Olga's room; the second ends with
        // Bea's room as the third argument, which the list below shows as Bea giving up.
        val first = PkApi.invite(store, mine, olga, 300, 0.1).also { PkApi.accept(store, it) }
        PkApi.gift(store, olga, bea.owner, listOf(olga.owner), 50, true)
        PkApi.end(store, first, null)
        val second = PkApi.invite(store, bea, mine, 300, 0.1).also { PkApi.accept(store, it) }
        PkApi.end(store, second, bea)
        val activity = enterRoom(mine.owner).get()
        moreOption(activity, 13)
        tap(shown<CrossPKSelectDialog>(activity, "CrossPKSelectDialog").requireView().findViewById(R.id.iv_record))
        val list = shown<CrossPKRecordDialog>(activity, "CrossPKRecordDialog").requireView().findViewById<RecyclerView>(R.id.rv_record)
        waitFor { rows(list).count { it.findViewById<View>(R.id.tv_detail) != null } == 2 }
        // the latest first: Bea gave up against me; then the one Olga won
        tap(rows(list)[1].findViewById(R.id.tv_detail))
        val detail = shown<com.nordalia.capsule.cro.CrossPKDetailDialog>(activity, "CrossPKDetailDialog").requireView()
        assertEquals("Olga's room", text(detail, R.id.tv_red_title))
        assertEquals("50", text(detail, R.id.tv_red_value))
        // The detail request names the first PK's record id.
        assertEquals(first.recordId.toString(), Backend.received().last { it.path == "/room/pk/v2/recordDetail" }.params["recordId"])
    }

    @Test
    fun pullingThePkHistoryShowsEachPkOnce() {
        val me = signIn("Ann")
        val mine = Backend.store().part(RoomApi.Rooms::class.java).create(me.uid, "Ann's room")
        val store = Backend.store()
        PkApi.end(store, PkApi.invite(store, mine, room("Olga"), 300, 0.1).also { PkApi.accept(store, it) }, null)
        PkApi.end(store, PkApi.invite(store, room("Bea"), mine, 300, 0.1).also { PkApi.accept(store, it) }, null)
        val activity = enterRoom(mine.owner).get()
        moreOption(activity, 13)
        tap(shown<CrossPKSelectDialog>(activity, "CrossPKSelectDialog").requireView().findViewById(R.id.iv_record))
        val view = shown<CrossPKRecordDialog>(activity, "CrossPKRecordDialog").requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_record)
        // Counts only rows with a detail button, which are the PK records.
        val records = { rows(list).count { it.findViewById<View>(R.id.tv_detail) != null } }
        waitFor { records() == 2 }
        // pulling the list down asks for the first page again: it replaces what is shown
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swiper_layout)
        swipe.isRefreshing = true
        // Setting isRefreshing does not call the listener, so the test reads the private listener
        // by reflection and calls onRefresh as a pull would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !swipe.isRefreshing }
        // Gives late results time to land, so a duplicated page would show up before the count is
        // checked.
        pass(100)
        // Still 2: the refreshed page replaced the old rows rather than adding to them.
        assertEquals(2, records())
    }

    @Test
    fun openThePkBonusPoolChest() {
        val olga = room("Olga")
        val bea = peer("Bea")
        val me = signIn("Ann")
        val (mine, activity) = enterMyRoom()
        // With a ratio of 0.5, a 1000-gold gift puts 500 into the pool and 500 on my blue side, so
        // my room wins.
        val (pk, seats) = fight(mine, olga, activity, ratio = 0.5)
        PkApi.gift(Backend.store(), mine, bea, listOf(mine.owner), 1000, true)
        waitFor { text(seats, R.id.tv_bonus_pool) == "500" }
        PkApi.end(Backend.store(), pk, null)
        shown<com.nordalia.capsule.cro.CrossPKDetailDialog>(activity, "CrossPKDetailDialog")
        // my room won: after the win effect the chest waits in the room
        val chest = activity.mViewBind.crossPkBonusPool
        // Each poll first lets time pass, so the win effect can finish before the chest shows.
        waitFor { pass(500); chest.visibility == View.VISIBLE }
        tap(chest)
        tap(shown<CrossPKBonusPoolDialog>(activity, "CrossPKBonusPoolDialog").requireView().findViewById(R.id.tv_open))
        // Opening the chest pays the whole 500 pool into my wallet.
        waitFor { Backend.store().part(Wallet::class.java).gold(me.uid) == 500L }
        waitFor { chest.visibility == View.GONE }
        // The PK records the same 500 as my share.
        assertEquals(500, pk.share)
    }
}
