/*
 * Tests Home's Discover page and the Mine page against the test Backend: hot rooms, tag filters,
 * country rooms, the user's own room card, and the visited and followed lists. Page fragments are
 * found among Home's child fragments after the pager moves to them. Room lists sit inside a
 * ConcatAdapter, and rooms() pulls the PopularHomeAdapter items out of it. Lists fill after
 * requests, so the checks pair answered() on the request path with the expected count.
 */
package com.nordalia.home

import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.HomeApi
import backend.RoomApi
import backend.Wallet
import com.google.gson.JsonObject
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.ui.home.fragment.MainHomeMineFragment
import com.nordalia.home.adapter.DiscoverCountriesAdapter
import com.nordalia.home.adapter.PopularHomeAdapter
import com.nordalia.home.countryRoom.CountryCapsuleAdapter
import com.nordalia.home.countryRoom.CountryRoomActivity
import com.nordalia.home.fragment.MainHomeDiscoverFragment
import com.nordalia.home.fragment.MainHomeMineItemFragment
import com.nordalia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoverTest : HomeTestBase() {

    /**
     * Page 2 of Home's pager is Discover. The fragment is looked up again on each check and is
     * returned only once it is resumed.
     */
    private fun discover(main: MainActivity): MainHomeDiscoverFragment {
        home(main).mViewBind.viewPager.currentItem = 2
        var page: MainHomeDiscoverFragment? = null
        waitFor { page = home(main).childFragmentManager.fragments.firstOrNull { it is MainHomeDiscoverFragment } as MainHomeDiscoverFragment?; page?.isResumed == true }
        return page!!
    }

    /**
     * Throws if the adapter is not a ConcatAdapter or holds no PopularHomeAdapter.
     */
    private fun rooms(adapter: Any?) = ((adapter as ConcatAdapter).adapters.first { it is PopularHomeAdapter } as PopularHomeAdapter).items

    @Test
    fun discoverRoomsByTagAndHotRanking() {
        val store = Backend.store()
        // Tag 5 is added to the server's tags and given to one room below, so filtering by it
        // matches exactly one room.
        store.part(HomeApi.Home::class.java).roomTags.add(JsonObject().apply {
            addProperty("id", 5)
            addProperty("name", "Music")
            addProperty("type", 1)
        })
        val bea = user("Bea", "ID")
        val cal = user("Cal", "TR")
        val me = signIn("Ann")
        roomOf(cal).tagId = 5
        // Bea's room was given the most
        store.part(Wallet::class.java).credit(me.uid, 500, "test")
        store.part(Wallet::class.java).gift(me.uid, "Ann", bea.uid, "Bea", "Rose", "", 1, 300)
        // totalFlow is set to the gift's 300 directly on the room, so the hot list must put this
        // room before the other.
        roomOf(bea).totalFlow = 300
        val main = openHome()
        val page = discover(main)
        waitFor { answered("/yogo/index/v4/discoverHotRooms") && rooms(page.mViewBind.rvRooms.adapter).size == 2 }
        assertEquals(listOf(bea.uid.toString(), cal.uid.toString()), rooms(page.mViewBind.rvRooms.adapter).map { it.uid })
        // The country list must show the two owners' countries in this order.
        assertEquals(listOf("ID", "TR"), (page.mViewBind.rvCountries.adapter as DiscoverCountriesAdapter).items.map { it.locale })

        // the "all" entry comes first, then the tags
        val labels = page.mViewBind.discoverLabelList
        // Row 0 is the "all" entry, so the added tag is row 1.
        assertEquals("Music", labels.row(1).findViewById<TextView>(R.id.text).text.toString())
        labels.row(1).performClick()
        waitFor { answered("/yogo/index/v2/discoverRoomsByTag") && rooms(page.mViewBind.rvRooms.adapter).size == 1 }
        assertEquals(cal.uid.toString(), rooms(page.mViewBind.rvRooms.adapter)[0].uid)

        // Tapping the filtered room must start CapsuleActivity with its owner's uid as targetUid.
        page.mViewBind.rvRooms.row(0).performClick()
        val intent = startedIntent()
        assertEquals(CapsuleActivity::class.java.name, intent.component!!.className)
        assertEquals(cal.uid.toString(), intent.getStringExtra("targetUid"))
    }

    @Test
    fun browseRoomsOfACountry() {
        val bea = user("Bea", "ID")
        user("Cal", "TR")
        val dee = user("Dee", "ID")
        signIn("Ann")
        val main = openHome()
        val page = discover(main)
        val countries = page.mViewBind.rvCountries
        waitFor { (countries.adapter as DiscoverCountriesAdapter).items.isNotEmpty() }
        // The first country row is ID. The country screen must get that id and page in only the
        // two ID owners' rooms, not the TR one.
        countries.row(0).performClick()
        val country = follow(main, CountryRoomActivity::class.java).get()
        assertEquals("ID", country.countryId)
        val list = country.mViewBind.rvSearch.recyclerView
        waitFor { answered("/yogo/index/areaRooms") && list.paging<CountryCapsuleAdapter>().itemCount == 2 }
        val shown = list.paging<CountryCapsuleAdapter>().snapshot().items.map { it.uid }
        assertEquals(setOf(bea.uid.toString(), dee.uid.toString()), shown.toSet())
    }

    @Test
    fun seeMyRoomCardAndMyVisitedAndFollowedRooms() {
        val bea = user("Bea")
        val cal = user("Cal")
        val dee = user("Dee")
        val me = signIn("Ann")
        val rooms = Backend.store().part(RoomApi.Rooms::class.java)
        rooms.create(me.uid, "Ann's corner").roomDesc = "Songs at night"
        // Visits are stored oldest first in a linked set, and the list is expected to show them
        // newest first.
        rooms.visits[me.uid] = linkedSetOf(bea.uid, cal.uid)
        roomOf(bea).followers.add(me.uid)
        val main = openHome()
        // The own room card depends on mineRoomInfo, so it is waited for before the card is read.
        waitFor { com.nordalia.common.manager.UserInfoManager.mineRoomInfo != null }
        home(main).mViewBind.viewPager.currentItem = 0
        var mine: MainHomeMineFragment? = null
        waitFor { mine = home(main).childFragmentManager.fragments.firstOrNull { it is MainHomeMineFragment } as MainHomeMineFragment?; mine != null }
        waitFor { mine!!.mViewBind.roomNameText.text.toString() == "Ann's corner" }
        assertEquals("Songs at night", mine!!.mViewBind.roomDescText.text.toString())

        // Finds the child list fragment whose TYPE argument matches (1 for visited, 2 for
        // followed), then waits until it shows at least one room.
        fun listed(type: Int): List<String> {
            var item: MainHomeMineItemFragment? = null
            waitFor { later(); item = mine!!.childFragmentManager.fragments.firstOrNull { it is MainHomeMineItemFragment && it.arguments!!.getInt("TYPE") == type } as MainHomeMineItemFragment?; item != null }
            var uids = listOf<String>()
            waitFor { later(); uids = rooms(item!!.mViewBind.dataList.adapter).map { it.uid }; uids.isNotEmpty() }
            return uids
        }
        // the last visited first
        assertEquals(listOf(cal.uid.toString(), bea.uid.toString()), listed(1))
        // a pull on the card reloads the list shown
        rooms.visits[me.uid]!!.add(dee.uid)
        // The refresh listener is private, so it is reached by reflection and onRefresh is called
        // as a finished pull would call it.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(mine!!.mViewBind.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the pull the visited list must hold all three rooms, including the one just added.
        waitFor { later(); listed(1).size == 3 }
        // Checking the follow radio switches the card to type 2, where only the followed room must
        // appear.
        mine!!.mViewBind.followRadio.isChecked = true
        assertEquals(listOf(bea.uid.toString()), listed(2))
    }
}
