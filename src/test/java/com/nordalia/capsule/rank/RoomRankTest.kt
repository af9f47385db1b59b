/*
 * Checks the room ranking dialog that opens from the bar's points view. The first tab ranks what
 * users gave in this room and the second ranks what they received. The top three users sit in
 * their own views and the rest go in a list below. Each test reaches a tab's list fragment through
 * two nested fragment managers, then waits for the data to load before asserting.
 */
package com.nordalia.capsule.rank

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.GiftApi
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ItemRoomRankBinding
import com.nordalia.capsule.gift.GiftTestBase
import com.nordalia.capsule.userDialog.UserInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RoomRankTest : GiftTestBase() {

    /**
     * ViewPager2 adapters tag their pages "f" plus the item id, so "f$tab" picks the outer tab and
     * "f0" the first page inside it. Both casts throw if the pages have not been created yet,
     * which is why callers run idle() first.
     */
    private fun list(parent: Fragment, tab: Int): CapsuleSubTabListFragment {
        val sub = parent.childFragmentManager.findFragmentByTag("f$tab") as CapsuleSubTabFragment
        return sub.childFragmentManager.findFragmentByTag("f0") as CapsuleSubTabListFragment
    }

    @Test
    fun viewTheRoomRanking() {
        val room = room()
        val bea = guest(room, "Bea")
        val cid = guest(room, "Cid")
        val elsewhere = room("Dan")
        // Worked totals for this room: Bea gave 500 + 200 = 700 and Cid gave 100. Cid's 5000 went
        // through the other room and must not count. On the receiving side, the owner gets 500 +
        // 100 = 600 and Cid gets 200.
        gifts.given.addAll(listOf(
            GiftApi.Given(room.owner, bea, room.owner, 500), GiftApi.Given(room.owner, cid, room.owner, 100),
            GiftApi.Given(room.owner, bea, cid, 200), GiftApi.Given(elsewhere.owner, cid, bea, 5000)))
        val activity = startInRoom(room)
        tap(activity.findViewById(R.id.tv_bar_points))
        val dialog = activity.supportFragmentManager.findFragmentByTag("RoomRankDialog") as CapsuleRankDialogFragment
        idle()
        // what each gave today in this room
        val wealth = list(dialog, 0)
        waitFor { wealth.mViewBind.topRank2.data != null }
        assertEquals(listOf("Bea" to 700L, "Cid" to 100L), listOf(wealth.mViewBind.topRank1.data!!, wealth.mViewBind.topRank2.data!!).map { it.nick to it.sumGold })
        // Only two users gave in this room, so the third podium slot stays empty.
        assertEquals(null, wealth.mViewBind.topRank3.data)
        // what each received
        dialog.mBinding.viewPager.currentItem = 1
        idle()
        val charm = list(dialog, 1)
        waitFor { charm.mViewBind.topRank2.data != null }
        assertEquals(listOf("Olga" to 600L, "Cid" to 200L), listOf(charm.mViewBind.topRank1.data!!, charm.mViewBind.topRank2.data!!).map { it.nick to it.sumGold })
    }

    @Test
    fun oneTapOnAListedGiverOpensTheirCard() {
        val room = room()
        val givers = listOf("Bea", "Cid", "Dan", "Eve").map { guest(room, it) }
        // For i = 0..3 the amounts are 400, 300, 200 and 100. The last guest therefore ranks
        // fourth and is the only row left for the list under the podium.
        givers.forEachIndexed { i, uid -> gifts.given.add(GiftApi.Given(room.owner, uid, room.owner, 400L - 100 * i)) }
        val activity = startInRoom(room)
        tap(activity.findViewById(R.id.tv_bar_points))
        val dialog = activity.supportFragmentManager.findFragmentByTag("RoomRankDialog") as CapsuleRankDialogFragment
        idle()
        // Eve, fourth, is the list's first row under the top three
        val wealth = list(dialog, 0)
        val ranked = wealth.mViewBind.recyclerView.recyclerView
        waitFor { rows(ranked).size == 1 }
        tap(rows(ranked)[0])
        // The user card is looked up by the giver's uid as text.
        assertTrue((wealth.parentFragmentManager.findFragmentByTag(givers[3].toString()) as UserInfoDialog?)?.isAdded == true)
    }

    @Test
    fun aRoomRankRowShowsTheNameAndTheAmountInTheirOwnViews() {
        val row = ItemRoomRankBinding.inflate(LayoutInflater.from(app))
        row.nameText.text = "Bea"
        row.amountText.text = "700"
        assertEquals("Bea", row.root.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("700", row.root.findViewById<TextView>(R.id.tv_amount).text.toString())
    }
}
