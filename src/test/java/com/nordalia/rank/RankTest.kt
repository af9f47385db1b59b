/*
 * Tests the leaderboard screen, which is opened from the weekly-star entry on Home. Each test
 * first seeds the backend with users, coin gifts, room gift totals and tribes. It then opens
 * MainRankActivity and uses board to pick a type tab and a period tab. It checks which entries
 * lead each board and which activity and extras a tap on the leader starts. Because the expected
 * leaders come from sums of the seeded gifts, changing any amount changes several assertions.
 */
package com.nordalia.rank

import backend.Backend
import backend.HomeApi
import backend.ImApi
import backend.Wallet
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.home.HomeTestBase
import com.nordalia.home.fragment.MainHomeHotFragment
import com.nordalia.me.user.UserInfoActivity
import com.nordalia.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RankTest : HomeTestBase() {

    /**
     * Sets the outer pager to the board type and then the inner pager of that type's page to the
     * period. Each step waits, because ViewPager2 attaches its fragments asynchronously. The
     * function returns only once the first place has bound data.
     */
    private fun board(rank: MainRankActivity, type: Int, period: Int): RankSubTabListFragment {
        rank.mViewBind.viewpager2.currentItem = type
        var sub: RankSubTabFragment? = null
        // Finds the page by its key_type argument rather than by position, since the fragment
        // manager lists fragments in no guaranteed order.
        waitFor { sub = rank.supportFragmentManager.fragments.firstOrNull { it is RankSubTabFragment && it.arguments!!.getInt("key_type") == type } as RankSubTabFragment?; sub != null }
        sub!!.mViewBind.viewPager.currentItem = period
        var list: RankSubTabListFragment? = null
        // A non-null topRank1.data shows that this board's request was answered and bound, so
        // callers can read the top places at once.
        waitFor {
            list = sub!!.childFragmentManager.fragments.firstOrNull { it is RankSubTabListFragment && it.arguments!!.getInt("key_period") == period } as RankSubTabListFragment?
            list?.mViewBind?.topRank1?.data != null
        }
        return list!!
    }

    @Test
    fun viewLeaderboards() {
        val bea = user("Bea")
        // Cal is created without a room, so Cal can give gifts but never appears on the room
        // board.
        val cal = user("Cal", room = false)
        val dee = user("Dee")
        val me = signIn("Ann")
        val wallet = Backend.store().part(Wallet::class.java)
        // Both givers get 1000 coins, enough for Ann's 300 and Cal's 100 + 500.
        for (giver in listOf(me, cal)) wallet.credit(giver.uid, 1000, "test")
        wallet.gift(me.uid, "Ann", bea.uid, "Bea", "Rose", "", 1, 300)
        wallet.gift(cal.uid, "Cal", bea.uid, "Bea", "Rose", "", 1, 100)
        wallet.gift(cal.uid, "Cal", dee.uid, "Dee", "Car", "", 1, 500)
        // the gifts were given in the rooms of the ones who got them
        val home = Backend.store().part(HomeApi.Home::class.java)
        home.roomGift(bea.uid, 400)
        home.roomGift(dee.uid, 500)
        // Cal creates the tribe, so Cal's 600 coins of giving count toward it.
        val stars = Backend.store().part(ImApi.Im::class.java).createTribe(cal.uid, "Stars")

        // the weekly stars on Home lead to the leaderboards
        val main = openHome()
        val hot = home(main).childFragmentManager.fragments.first { it is MainHomeHotFragment } as MainHomeHotFragment
        // Waits for the Home data request so that row 0 is bound before its week-star view is
        // clicked.
        waitFor { answered("/yogo/index/v6/data") }
        hot.mViewBind.rvList.row(0).findViewById<android.view.View>(com.nordalia.capsule.R.id.cl_week_star).performClick()
        val rank = follow(main, MainRankActivity::class.java).get()

        // Wealth ranks givers: Cal gave 100 + 500 = 600 and Ann gave 300, so Cal is first and Ann
        // second.
        val wealth = board(rank, 0, 0)
        assertEquals(cal.uid.toString(), wealth.mViewBind.topRank1.data!!.uid)
        assertEquals(600L, wealth.mViewBind.topRank1.data!!.totalNum)
        assertEquals(me.uid.toString(), wealth.mViewBind.topRank2.data!!.uid)
        wealth.mViewBind.topRank1.performClick()
        val profile = startedIntent()
        assertEquals(UserInfoActivity::class.java.name, profile.component!!.className)
        assertEquals(cal.uid.toString(), profile.getStringExtra("target_uid"))

        // Charm ranks receivers: Dee got 500 and Bea got 300 + 100 = 400, so Dee leads Bea.
        val charm = board(rank, 1, 1)
        assertEquals(listOf(dee.uid.toString(), bea.uid.toString()), listOf(charm.mViewBind.topRank1.data!!.uid, charm.mViewBind.topRank2.data!!.uid))

        // The room totals seeded above are Dee 500 and Bea 400, so Dee's room comes first.
        val rooms = board(rank, 2, 2)
        assertEquals("Dee's room", rooms.mViewBind.topRank1.data!!.nick)
        rooms.mViewBind.topRank1.performClick()
        val room = startedIntent()
        assertEquals(CapsuleActivity::class.java.name, room.component!!.className)
        assertEquals(dee.uid.toString(), room.getStringExtra("targetUid"))

        // Ann is not in Stars here, and the family page URL ends with 3 before the tribe ids.
        val families = board(rank, 3, 1)
        assertEquals("Stars", families.mViewBind.topRank1.data!!.nick)
        assertEquals(600L, families.mViewBind.topRank1.data!!.totalNum)
        families.mViewBind.topRank1.performClick()
        val page = startedIntent()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("WebUrl")!!.endsWith("3&tribeId=${stars.id}&tribeNo=${stars.id}"))
    }

    @Test
    fun openMyOwnFamilyFromTheFamilyRanking() {
        val cal = user("Cal", room = false)
        val me = signIn("Ann")
        // Ann's uid is passed as well when creating the tribe, and the URL then ends with 1 before
        // the tribe ids.
        val stars = Backend.store().part(ImApi.Im::class.java).createTribe(cal.uid, "Stars", me.uid)
        val rank = launch(MainRankActivity::class.java).get()
        val families = board(rank, 3, 1)
        assertEquals("Stars", families.mViewBind.topRank1.data!!.nick)
        families.mViewBind.topRank1.performClick()
        assertTrue(startedIntent().getStringExtra("WebUrl")!!.endsWith("1&tribeId=${stars.id}&tribeNo=${stars.id}"))
    }
}
