/*
 * Tests the coin recharge screen through real navigation and billing calls, then checks the test
 * backend's wallet and request log. Each test signs in, and openCharge walks splash, main, the Me
 * tab and its balance entry to reach ChargeActivity. It waits until three packs and a zero balance
 * are shown. PlayStoreStandIn.setPurchase decides which product the next billing flow buys; with
 * nothing set, the flow ends in "user cancel". payOutsideTheApp leaves a paid, unconsumed purchase
 * behind so that the next app start can be checked for crediting and consuming it.
 */
package com.nordalia.wallet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.EventApi
import backend.Wallet
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.bill.BillActivity
import com.nordalia.me.fragment.MainMeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class ChargeTest : AppTest() {

    /**
     * Lays the list out at a fixed 1080 by 1920 so that its view holders exist. A RecyclerView
     * binds none before measure and layout, and the !! below would then throw.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Main (whose Home tab starts billing), then Me -> balance. */
    private fun openCharge(): ActivityController<ChargeActivity> {
        val splash = launch(SplashActivity::class.java).get()
        val main = follow(splash, MainActivity::class.java).get()
        idle()
        main.mViewBind.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The lambda stores the fragment in me as it checks, so the match is usable once waitFor
        // returns. The tab at adapter position 4 is the one whose click brings up MainMeFragment,
        // and it has no view at first.
        var me: MainMeFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().firstOrNull(); me?.view != null }
        me!!.mViewBind.infoLayout.performClick()
        val charge = follow(main, ChargeActivity::class.java)
        // The screen counts as loaded only with three pack rows and a balance of "0"; a click made
        // earlier could hit an empty list.
        waitFor { charge.get().adapter.items.size == 3 && charge.get().mViewBind.tvBalance.text.toString() == "0" }
        return charge
    }

    @Test
    fun rechargeCoinsWithGooglePlay() {
        val me = signIn("Ann")
        val charge = openCharge().get()
        // Row 1 is selected, and PlayStoreStandIn is set to sell coins_32000. The wallet must then
        // grow by exactly that amount: from 0 to 32000.
        row(charge.mViewBind.recyclerRecharge, 1).performClick()
        PlayStoreStandIn.setPurchase("coins_32000")
        charge.mViewBind.btnCharge.performClick()
        // the balance may be refreshed (on coming back from the purchase) before the payment's result arrives
        waitFor { charge.mViewBind.tvBalance.text.toString() == "32000" && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Pay successful", ShadowToast.getTextOfLatestToast())
        assertEquals(32000L, Backend.store().part(Wallet::class.java).gold(me.uid))
        // An empty owned list means the purchase was consumed after the backend credited it.
        assertTrue(PlayStoreStandIn.getOwnedPurchases().isEmpty())
    }

    @Test
    fun theHighlightedPackIsBoughtAfterComingBackFromTheBills() {
        signIn("Ann")
        val screen = openCharge()
        val charge = screen.get()
        // Row 2 is selected before leaving for the bills screen.
        row(charge.mViewBind.recyclerRecharge, 2).performClick()
        charge.mViewBind.tvDetail.performClick()
        val bills = follow(charge, BillActivity::class.java)
        // The lifecycle is driven by hand in the order a real return takes: the charge screen
        // stops under the bills screen, the bills screen is destroyed, then the charge screen
        // restarts and resumes. The selection must survive this, and the order created next must
        // carry row 2's product, coins_66000.
        screen.pause().stop()
        bills.pause().stop().destroy()
        screen.restart().resume()
        idle()
        assertTrue(row(charge.mViewBind.recyclerRecharge, 2).isSelected)
        charge.mViewBind.btnCharge.performClick()
        waitFor { Backend.received().any { it.path == "/oauthPay/v2/googlePayCreate" } }
        assertEquals("coins_66000", Backend.received().single { it.path == "/oauthPay/v2/googlePayCreate" }.params["prodId"])
    }

    @Test
    fun anUnpaidRechargeBringsNoCoins() {
        val me = signIn("Ann")
        val charge = openCharge().get()
        // No purchase is set in PlayStoreStandIn, so the flow ends with "user cancel". No payment
        // notice may reach the backend, and the balance stays 0.
        charge.mViewBind.btnCharge.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "user cancel" }
        assertTrue(Backend.received().none { it.path == "/oauthPay/googlePayNotify" })
        assertEquals(0L, Backend.store().part(Wallet::class.java).gold(me.uid))
        assertEquals("0", charge.mViewBind.tvBalance.text.toString())
    }

    /** Pays for [orderId] in the Play Store as an earlier run of the app did before it ended. */
    private fun payOutsideTheApp(orderId: String, productId: String) {
        PlayStoreStandIn.setPurchase(productId)
        // This is a separate client whose listener ignores every result, so nothing here consumes
        // the purchase and it is still owned when the app starts.
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        // Each idle lets the asynchronous step before it finish: first setup, then the product
        // query that fills product, then the billing flow.
        idle()
        var product: ProductDetails? = null
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build()
        )).build()) { _, list -> product = list[0] }
        idle()
        // The flow runs on a throwaway Activity, and it carries the order id and the product id
        // with the purchase.
        client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(), BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product!!).build()))
            .setObfuscatedAccountId(orderId).setObfuscatedProfileId(productId).build())
        idle()
    }

    @Test
    fun aPaidOrderLeftUncheckedIsCreditedAndConsumedOnTheNextStart() {
        val me = signIn("Ann")
        // The order is created in the backend first, so the later payment notice can name its id.
        val order = Backend.store().part(EventApi.Events::class.java).order(me.uid, me.uid, "coins_6000")
        payOutsideTheApp(order.id, "coins_6000")
        // A fresh start that never visits the charge screen must still credit 6000 coins, send the
        // notice for this order and consume the purchase.
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        waitFor { Backend.store().part(Wallet::class.java).gold(me.uid) == 6000L }
        assertTrue(Backend.received().any { it.path == "/oauthPay/googlePayNotify" && it.params["orderId"] == order.id })
        waitFor { PlayStoreStandIn.getOwnedPurchases().isEmpty() }
    }
}
