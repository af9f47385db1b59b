/*
 * Tests for the Me page counters, the wealth and charm level pages, and the birthday reward. Each
 * test seeds backend state (follows, wallet moves, a visit, the birth time) before openMe, because
 * the page loads these when it opens. The test then waits for the loaded text and taps a counter
 * to follow it into the next activity.
 */
package com.nordalia.me

import android.view.View
import backend.Backend
import backend.MeApi
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.me.birthday.BirthdayActivity
import com.nordalia.me.level.LevelActivity
import com.nordalia.me.level.LevelItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MePageTest : MeAppTest() {

    @Test
    fun seeMyMePage() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        // This setup gives Ann two fans (Bob and Cid) and one user she follows (Bob). That
        // produces the expected 2 and 1, and Bob's visit gives the visitor count of 1.
        follows(bob, ann)
        follows(other("Cid"), ann)
        follows(ann, bob)
        wallet().credit(ann.uid, 2500, "Recharge")
        Backend.store().part(MeApi.Visitors::class.java).visit(bob.uid, ann.uid)
        val page = openMe().mViewBind
        // The counters load asynchronously. The wait on the fan count lets the other counters be
        // asserted directly, except the balance, which gets its own wait.
        waitFor { page.fansCountText.text.toString() == "2" }
        assertEquals("Ann", page.shiningNameText.text.toString())
        assertEquals("1", page.likeCountText.text.toString())
        assertEquals("1", page.rechargeText.text.toString())
        // The expected text comes from the app's own formatter, so it matches whatever format
        // formatNumberLevel gives 2500.
        waitFor { page.mainBalanceText.text.toString() == NumberFormatUtils.formatNumberLevel(2500) }
    }

    @Test
    fun seeMyWealthAndCharmLevel() {
        val ann = signIn("Ann")
        wallet().credit(ann.uid, 5000, "Recharge")
        wallet().spend(ann.uid, 1500, "Gift")
        val bob = other("Bob")
        wallet().credit(bob.uid, 9000, "Recharge")
        // Bob's 9000 coins buy Ann 9 Roses. Her charm page is expected at LV.3 with Lv.4 as the
        // next level.
        wallet().gift(bob.uid, "Bob", ann.uid, "Ann", "Rose", "", 9, 9000)
        val me = openMe()
        me.mViewBind.idText.performClick()
        val levels = main.get().opens(LevelActivity::class.java)
        // Level pages are told apart by their charm_type argument, false for wealth and true for
        // charm. Only pages whose view exists are returned.
        fun page(charm: Boolean) = levels.supportFragmentManager.fragments.filterIsInstance<LevelItemFragment>()
            .firstOrNull { it.arguments?.getBoolean("charm_type") == charm && it.view != null }
        // For Ann's wallet moves, the wealth page is expected to show LV.1, 2500 experience and a
        // progress of 16.
        waitFor { page(false)?.mViewBind?.levelText?.text?.toString() == "LV.1" }
        assertEquals("2500", page(false)!!.mViewBind.expText.text.toString())
        assertEquals(16, page(false)!!.mViewBind.progressBar.progress)
        // Moving the pager to item 1 creates the charm page.
        levels.mViewBind.viewPager.currentItem = 1
        waitFor { page(true)?.mViewBind?.levelText?.text?.toString() == "LV.3" }
        assertEquals("Lv.4", page(true)!!.mViewBind.nextLevelText.text.toString())
    }

    @Test
    fun claimMyBirthdayReward() {
        val ann = signIn("Ann")
        // A birth time of now makes today the birthday.
        ann.birth = System.currentTimeMillis()
        val me = openMe()
        me.mViewBind.followingCountText.performClick()
        val birthday = main.get().opens(BirthdayActivity::class.java)
        val views = birthday.mViewBind
        assertEquals(View.VISIBLE, views.receiveText.visibility)
        // The reward list is expected to hold two items.
        assertEquals(2, views.dataList.adapter!!.itemCount)
        views.receiveText.performClick()
        waitFor { !views.receiveText.isEnabled }
        assertEquals(birthday.getString(R.string.birthday_received), views.receiveText.text.toString())
        // Ann was given no coins, so the whole balance of 1000 comes from the reward.
        assertEquals(1000L, wallet().gold(ann.uid))
    }

    @Test
    fun birthdayRewardOutsideTheBirthdayShowsNothingToClaim() {
        val ann = signIn("Ann")
        // 30 days times 86,400,000 ms per day puts the birthday a month in the past. No claim
        // request may be sent.
        ann.birth = System.currentTimeMillis() - 30L * 86_400_000
        openMe().mViewBind.followingCountText.performClick()
        val views = main.get().opens(BirthdayActivity::class.java).mViewBind
        assertEquals(View.GONE, views.receiveText.visibility)
        assertEquals(View.VISIBLE, views.noContentText.visibility)
        assertFalse(Backend.received().any { it.path == "/birthday/reward/receive" })
    }

    @Test
    fun birthdayRewardIsClaimedOncePerYear() {
        val ann = signIn("Ann")
        ann.birth = System.currentTimeMillis()
        val me = openMe()
        me.mViewBind.followingCountText.performClick()
        val first = main.get().opens(BirthdayActivity::class.java)
        first.mViewBind.receiveText.performClick()
        waitFor { !first.mViewBind.receiveText.isEnabled }
        // The first screen is closed so that the second open loads a fresh claim state from the
        // server.
        first.finish()
        me.mViewBind.followingCountText.performClick()
        val again = main.get().opens(BirthdayActivity::class.java).mViewBind
        assertFalse(again.receiveText.isEnabled)
        assertTrue(again.receiveText.text.toString() == app.getString(R.string.birthday_received))
        // The balance staying at 1000 shows that the second visit paid nothing.
        assertEquals(1000L, wallet().gold(ann.uid))
    }
}
