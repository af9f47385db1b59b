package com.nordalia.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Wallet
import com.android.billingclient.api.PlayStoreStandIn
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.fragment.MainMeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class ChargeTest : AppTest() {

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Main (whose Home tab starts billing), then Me -> balance. */
    private fun openCharge(): ChargeActivity {
        val splash = launch(SplashActivity::class.java).get()
        val main = follow(splash, MainActivity::class.java).get()
        idle()
        row(main.mViewBind.recyclerView, 4).performClick()
        var me: MainMeFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().firstOrNull(); me?.view != null }
        me!!.mViewBind.infoLayout.performClick()
        val charge = follow(main, ChargeActivity::class.java).get()
        waitFor { charge.adapter.items.size == 3 && charge.mViewBind.tvBalance.text.toString() == "0" }
        return charge
    }

    @Test
    fun rechargeCoinsWithGooglePlay() {
        val me = signIn("Ann")
        val charge = openCharge()
        row(charge.mViewBind.recyclerRecharge, 1).performClick()
        PlayStoreStandIn.setPurchase("coins_32000")
        charge.mViewBind.btnCharge.performClick()
        waitFor { charge.mViewBind.tvBalance.text.toString() == "32000" }
        assertEquals("Pay successful", ShadowToast.getTextOfLatestToast())
        assertEquals(32000L, Backend.store().part(Wallet::class.java).gold(me.uid))
        assertTrue(PlayStoreStandIn.getOwnedPurchases().isEmpty())
    }

    @Test
    fun anUnpaidRechargeBringsNoCoins() {
        val me = signIn("Ann")
        val charge = openCharge()
        charge.mViewBind.btnCharge.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "user cancel" }
        assertTrue(Backend.received().none { it.path == "/oauthPay/googlePayNotify" })
        assertEquals(0L, Backend.store().part(Wallet::class.java).gold(me.uid))
        assertEquals("0", charge.mViewBind.tvBalance.text.toString())
    }
}
