/*
 * Tests buying VIP levels with coins and converting recharge points into SVIP levels, both from
 * the Me page. VIP purchases go through VipActivity, whose pager holds one VipInfoFragment per
 * level. level waits until that page shows a numeric price before anything is tapped. The SVIP
 * tests first recharge through the backend wallet, open SVIPActivity and wait until its score
 * equals the recharged coins, then switch pages and read the exchange button. Results are checked
 * in the backend store's user record and, where relevant, in UserInfoManager's cached user.
 */
package com.nordalia.me.vip

import android.view.View
import backend.Backend
import backend.Store
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.MeAppTest
import com.nordalia.me.R
import com.nordalia.me.databinding.FragmentMainMeBindingImpl
import com.nordalia.me.svip.SVIPActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class VipTest : MeAppTest() {

    /**
     * The Impl cast exposes the generated mboundView fields of views that have no id.
     */
    private fun meButtons() = openMe().mViewBind as FragmentMainMeBindingImpl

    private fun confirmDialog() =
        dialogWith(com.nordalia.common.R.id.tv_right).findViewById<View>(com.nordalia.common.R.id.tv_right).performClick()

    /** The VIP page of [level], once its price has loaded. */
    private fun VipActivity.level(level: Int): VipInfoFragment {
        // Pager pages are zero-based, while levels start at 1.
        mViewBind.vpVip.currentItem = level - 1
        var page: VipInfoFragment? = null
        waitFor {
            page = supportFragmentManager.fragments.filterIsInstance<VipInfoFragment>().firstOrNull { it.arguments?.getInt("LEVEL") == level }
            // Waiting for a numeric tvGold makes sure the price has loaded before it is asserted
            // or bought.
            page?.view != null && page!!.mViewBind.tvGold.text.toString().toLongOrNull() != null
        }
        return page!!
    }

    @Test
    fun buyVipForMyself() {
        val ann = signIn("Ann")
        wallet().credit(ann.uid, 5000, "Recharge")
        meButtons().mboundView15.performClick()
        val vip = main.get().opens(VipActivity::class.java)
        val first = vip.level(1)
        assertEquals("3000", first.mViewBind.tvGold.text.toString())
        assertEquals(vip.getString(R.string.vip_buy), first.mViewBind.tvBuy.text.toString())
        first.mViewBind.tvBuy.performClick()
        confirmDialog()
        waitForToast("You are now VIP1")
        // The 5000 credited minus VIP1's 3000 leaves 2000.
        assertEquals(2000L, wallet().gold(ann.uid))
        assertEquals(1, Backend.store().user(ann.uid).memberLevel)
        // Both the backend record and the cached user info now report level 1.
        assertEquals(1, UserInfoManager.userInfo!!.memberLevel)
        assertEquals(vip.getString(R.string.vip_have), first.mViewBind.tvBuy.text.toString())
        // An owned level's button reads vip_have and is disabled.
        assertEquals(false, first.mViewBind.tvBuy.isEnabled)

        // the next level costs more than is left
        val second = vip.level(2)
        second.mViewBind.tvBuy.performClick()
        confirmDialog()
        waitForToast("Insufficient balance")
        // The refusal leaves both the level and the coins as they were.
        assertEquals(1, Backend.store().user(ann.uid).memberLevel)
        assertEquals(2000L, wallet().gold(ann.uid))
    }

    @Test
    fun theVipPageShowsHowLongALevelLasts() {
        signIn("Ann")
        meButtons().mboundView15.performClick()
        val first = main.get().opens(VipActivity::class.java).level(1)
        assertEquals("/30day", first.mViewBind.tvDay.text.toString())
    }

    /** [user] recharges [coins] coins at [price] and opens the SVIP page from Me, once it shows them as points. */
    private fun openSvip(user: Store.User, price: String, coins: Long): SVIPActivity {
        wallet().recharge(user.uid, price, "google", coins, "$coins coins")
        meButtons().rootLayout.performClick()
        val svip = main.get().opens(SVIPActivity::class.java)
        // The score shows points equal to the recharged coins.
        waitFor { svip.mViewBind.score.text.toString() == "$coins" }
        return svip
    }

    @Test
    fun convertPointsToSvip() {
        val ann = signIn("Ann")
        val svip = openSvip(ann, "9.99", 60000)
        // the points reach SVIP2: its page offers the exchange
        svip.mViewBind.viewPager.currentItem = 1
        // The wait lasts until the button is shown before it is tapped.
        waitFor { svip.mViewBind.exchange.visibility == View.VISIBLE }
        svip.mViewBind.exchange.performClick()
        confirmDialog()
        waitForToast("You are now SVIP2")
        assertEquals(2, Backend.store().user(ann.uid).svipLevel)
        // The expiration line appears once the level is held.
        waitFor { svip.mViewBind.expiration.visibility == View.VISIBLE }
    }

    @Test
    fun svipNeedsMorePointsThanRecharged() {
        val ann = signIn("Ann")
        val svip = openSvip(ann, "0.99", 5000)
        // SVIP2 needs 50000 points: the button leads to recharging instead
        svip.mViewBind.viewPager.currentItem = 1
        waitFor { svip.mViewBind.exchange.text.toString() == svip.getString(R.string.svip_rechange) }
        // requireTip shows along with the recharge text.
        assertEquals(View.VISIBLE, svip.mViewBind.requireTip.visibility)
        svip.mViewBind.exchange.performClick()
        // The tap opens the wallet's charge screen, and no level is granted.
        svip.opens(com.nordalia.wallet.ChargeActivity::class.java)
        assertEquals(0, Backend.store().user(ann.uid).svipLevel)
    }

    @Test
    fun svipRechargeIsOfferedAfterALowerLevelPage() {
        val ann = signIn("Ann")
        val svip = openSvip(ann, "9.99", 60000)
        // SVIP1 is below the SVIP2 the points reach: it offers no exchange
        svip.mViewBind.viewPager.currentItem = 0
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        waitFor { svip.mViewBind.exchange.visibility == View.INVISIBLE }
        // SVIP3 needs 150000 points: the button leads to recharging
        svip.mViewBind.viewPager.currentItem = 2
        waitFor { svip.mViewBind.exchange.text.toString() == svip.getString(R.string.svip_rechange) }
        assertEquals(View.VISIBLE, svip.mViewBind.exchange.visibility)
    }
}
