/*
 * Tests the search screen reached from the Home search button. A query is typed and submitted on
 * the users tab (KEY 0), and the rooms tab (KEY 1) reuses it. The results are read from the paging
 * adapters' snapshots, and tapping a row starts either a profile or a room. Further tests cover
 * searching after the activity is recreated and a blank query that must match nobody.
 */
package com.nordalia.search

import android.widget.TextView
import backend.Backend
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.home.HomeTestBase
import com.nordalia.home.adapter.SearchCapsuleAdapter
import com.nordalia.home.adapter.SearchUserAdapter
import com.nordalia.me.user.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : HomeTestBase() {

    private fun openSearch(): SearchActivity {
        val main = openHome()
        home(main).mViewBind.mainHomeSearch.performClick()
        return follow(main, SearchActivity::class.java).get()
    }

    /**
     * The search tabs are told apart by their KEY argument. The helper waits because the pager
     * attaches each tab's fragment only after it is selected.
     */
    private fun page(search: SearchActivity, type: Int): SearchFragment {
        var page: SearchFragment? = null
        waitFor { page = search.supportFragmentManager.fragments.firstOrNull { it is SearchFragment && it.arguments!!.getInt("KEY") == type } as SearchFragment?; page != null }
        return page!!
    }

    @Test
    fun searchRoomsAndUsers() {
        val bea = user("Bea")
        user("Cal")
        val ben = user("Ben", room = false)
        signIn("Ann")
        val search = openSearch()
        val users = page(search, 0).mViewBind.rvSearch.recyclerView
        search.mViewBind.etSearch.setText("be")
        search.mViewBind.tvSearch.performClick()
        // "be" matches both Bea and Ben but not Cal, and the adapter lists Bea before Ben.
        waitFor { users.paging<SearchUserAdapter>().itemCount == 2 }
        assertEquals(listOf(bea.uid.toString(), ben.uid.toString()), users.paging<SearchUserAdapter>().snapshot().items.map { it.uid })
        assertEquals("Bea", users.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // Row 1 is Ben, so the profile intent must carry Ben's uid.
        users.row(1).performClick()
        val profile = startedIntent()
        assertEquals(UserInfoActivity::class.java.name, profile.component!!.className)
        assertEquals(ben.uid.toString(), profile.getStringExtra("target_uid"))

        // The rooms tab shows results for the same query. Only Bea's room is expected, since Ben
        // was created without a room.
        search.mViewBind.vpSearch.currentItem = 1
        val rooms = page(search, 1).mViewBind.rvSearch.recyclerView
        waitFor { rooms.paging<SearchCapsuleAdapter>().itemCount == 1 }
        assertEquals("Bea's room", rooms.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        rooms.row(0).performClick()
        val room = startedIntent()
        assertEquals(CapsuleActivity::class.java.name, room.component!!.className)
        assertEquals(bea.uid.toString(), room.getStringExtra("targetUid"))
    }

    @Test
    fun searchAfterTurningTheScreen() {
        val bea = user("Bea")
        user("Cal")
        signIn("Ann")
        val main = openHome()
        home(main).mViewBind.mainHomeSearch.performClick()
        // The activity is recreated before any input, so the search must still work with the
        // fragments and view model built after a configuration change.
        val search = follow(main, SearchActivity::class.java).recreate().get()
        val users = page(search, 0).mViewBind.rvSearch.recyclerView
        search.mViewBind.etSearch.setText("be")
        search.mViewBind.tvSearch.performClick()
        // Only Bea is created with a matching name here, so exactly one row is expected.
        waitFor { users.paging<SearchUserAdapter>().itemCount == 1 }
        assertEquals(listOf(bea.uid.toString()), users.paging<SearchUserAdapter>().snapshot().items.map { it.uid })
    }

    @Test
    fun anEmptySearchFindsNobody() {
        user("Bea")
        signIn("Ann")
        val search = openSearch()
        val users = page(search, 0).mViewBind.rvSearch.recyclerView
        search.mViewBind.etSearch.setText("  ")
        search.mViewBind.tvSearch.performClick()
        // Waiting for at least two successful user-search answers makes sure the blank query was
        // sent and answered. The idle call then lets paging deliver its result before the count is
        // checked.
        waitFor { Backend.received().count { it.path == "/search/user" && it.code == 200 } >= 2 }
        idle()
        assertEquals(0, users.paging<SearchUserAdapter>().itemCount)
    }
}
