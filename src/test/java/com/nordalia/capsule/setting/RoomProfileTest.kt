/*
 * Tests for the room info dialog opened from the room title. One joins and follows another user's
 * room from the Compose profile page, paying the join fee; another removes and searches members in
 * the member list. openPage picks a tab by tapping its title in the indicator and waits for that
 * tab's fragment to be resumed and visible.
 */
package com.nordalia.capsule.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nordalia.capsule.profile.CapsuleInfoDialogFragment
import com.nordalia.capsule.profile.CapsuleMemberFragment
import com.nordalia.capsule.profile.CapsuleProfileFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import org.junit.Assert.assertEquals
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.Test

class RoomProfileTest : RoomAdminTestBase() {

    /**
     * Opens the room's info as a user does (tapping the room's title) and its page of that tab
     * (0 profile, 1 members), as the dialog's pager shows it.
     */
    private inline fun <reified T : Fragment> openPage(page: CapsuleActivity, tab: Int): T {
        // Tapping the title opens the info dialog; single() fails if none or several are present.
        tap(page.findViewById(R.id.view_title))
        val info = page.supportFragmentManager.fragments.filterIsInstance<CapsuleInfoDialogFragment>().single()
        val titles = info.requireView().findViewById<MagicIndicator>(R.id.tb_tabs).navigator
        // Searches the indicator's views for the title that shows the tab's label.
        tap(find(titles) { it is ColorTransitionPagerTitleView && it.text == page.getString(if (tab == 0) R.string.profile_str else R.string.members_str) }!!)
        var fragment: T? = null
        // The pager may hold several pages, so only a resumed fragment whose view is shown counts.
        waitFor { fragment = info.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true }; fragment != null }
        return fragment!!
    }

    @Test
    fun joinAndFollowARoom() {
        val me = signIn("Ann")
        // The join fee is "100": 500 coins drop to 400 and the owner receives 100.
        val room = room("Olga") { joinMemberGold = "100" }
        coins(me.uid, 500)
        val page = enterRoom(room.owner).get()
        val info = openPage<CapsuleProfileFragment>(page, 0)
        // Re-reads the Compose root on each call because the tree changes after each action.
        val profile = { composeRoot(info.requireView())!! }
        waitFor { composeRoot(info.requireView())?.texts().orEmpty().contains(page.getString(R.string.join)) }
        click(profile(), page.getString(R.string.join))
        // Confirms the join in the dialog that shows tv_ok.
        dialogWith(R.id.tv_ok).findViewById<android.view.View>(R.id.tv_ok).performClick()
        waitFor { me.uid in room.members }
        assertEquals(400L, coins(me.uid))
        assertEquals(100L, coins(room.owner))
        // After joining, the page offers quit instead of join.
        waitFor { page.getString(R.string.quit) in profile().texts() }
        click(profile(), page.getString(R.string.collect))
        waitFor { me.uid in room.followers }
    }

    @Test
    fun removeAMemberOfMyRoom() {
        signIn("Ann")
        val bob = peer("Bob")
        val cid = peer("Cid")
        val room = myRoom { members.add(bob); members.add(cid) }
        val page = enterRoom(room.owner).get()
        val info = openPage<CapsuleMemberFragment>(page, 1)
        val list = info.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Lays out, then collects the nick views of bound rows; mapNotNull skips positions with no
        // holder.
        val rows = {
            layOut(list)
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_member_nick) }
        }
        waitFor { rows().map { it.text.toString() }.containsAll(listOf("Bob", "Cid")) }
        // The delete icon sits in the same row as Bob's nick, reached through the nick's parent.
        tap((rows().first { it.text == "Bob" }.parent as View).findViewById(R.id.iv_member_del))
        waitFor { bob !in room.members }
        waitFor { rows().none { it.text == "Bob" } }
        info.requireView().findViewById<EditText>(R.id.et_search).setText("Cid")
        // Waits with pass(700) before expecting the list filtered down to Cid alone.
        pass(700)
        waitFor { rows().map { it.text.toString() } == listOf("Cid") }
    }
}
