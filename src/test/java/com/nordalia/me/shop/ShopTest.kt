/*
 * Covers the decoration store and the backpack reached from the Me page. It buys headwear, cars,
 * bubbles and relationship cards, and it wears, takes off or uses what is owned. Coins and owned
 * items are put into the backend store directly, and the store or backpack is opened through a Me
 * view. From there, page switches the pager to a type's tab, rows waits for that tab's item count,
 * and confirm presses the bottom button and then the confirm button of the dialog it opens.
 * Outcomes are checked in the toast, in the store's balances and worn items, and in the adapter
 * items' isPurse flags and the bottom bar text.
 */
package com.nordalia.me.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ImApi
import backend.ShopApi
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.MeAppTest
import com.nordalia.me.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ShopTest : MeAppTest() {

    private fun shop(): ShopApi.Shop = Backend.store().part(ShopApi.Shop::class.java)

    /** The store (Me "store") or my backpack (Me "dress"), as the Me page opens them. */
    private fun openShop(backpack: Boolean): MineShopActivity {
        val me = openMe().mViewBind
        (if (backpack) me.nicknameText else me.balanceText).performClick()
        return main.get().opens(MineShopActivity::class.java)
    }

    private fun MineShopActivity.page(type: String): ShopFragment {
        // The index must follow the pager's tab order, and a type not in the list gives -1.
        mViewBind.shopPager.currentItem = listOf("HEADWEAR", "CAR", "BUBBLE", "RELATIONSHIP").indexOf(type)
        var page: ShopFragment? = null
        waitFor {
            // Fragments of every visited tab stay in the manager, so the match is on mType
            // together with a created view.
            page = supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull { it.mType == type && it.view != null }
            page != null
        }
        return page!!
    }

    /** The page's rows once [count] items are shown. */
    private fun ShopFragment.rows(count: Int): List<View> {
        waitFor { mAdapter!!.items.size == count }
        return rows(mViewBind.rvDress).take(count)
    }

    /** Taps the bottom button (past its 800 ms wall-clock debounce) and confirms in the dialog it opens. */
    private fun ShopFragment.confirm() {
        // Clearing lastClickTime lets a second confirm on the same page get past the debounce.
        mViewBind.tvWearBuy.lastClickTime = 0
        // Toasts are cleared so that a later waitForToast cannot be satisfied by an earlier toast.
        ShadowToast.reset()
        val before = ShadowDialog.getLatestDialog()
        mViewBind.tvWearBuy.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Comparing with the dialog seen before the tap proves that a new dialog opened, rather
        // than an old one still showing.
        assertTrue(dialog !== before && dialog.isShowing)
        dialog.findViewById<TextView>(com.nordalia.common.R.id.tv_right).performClick()
    }

    @Test
    fun buyDecorationsInTheStore() {
        val ann = signIn("Ann")
        wallet().credit(ann.uid, 5000, "Recharge")
        val store = openShop(backpack = false)
        val days = store.getString(R.string.days_str)
        val headwear = store.page("HEADWEAR")
        // By default the first headwear shows its 7-day price of 700.
        headwear.rows(3)[0].performClick()
        assertEquals(View.VISIBLE, headwear.mViewBind.rlBottom.visibility)
        assertEquals("700/7$days", headwear.mViewBind.tvDay.text.toString())
        headwear.mViewBind.llDay.performClick()
        val dayList = headwear.popupDayWindow!!.contentView.findViewById<RecyclerView>(R.id.rv_day)
        // The second day option is 15 days for 1500.
        rows(dayList)[1].performClick()
        assertEquals("1500/15$days", headwear.mViewBind.tvDay.text.toString())
        headwear.confirm()
        waitForToast("Purchase successful")
        // The 5000 credited minus the 1500 paid leaves 3500.
        assertEquals(3500L, wallet().gold(ann.uid))
        // ownedUntil lies more than 14 days ahead, so the 15-day option was the one bought.
        assertTrue(shop().ownedUntil(ann.uid, ShopApi.HEADWEAR, 1) > System.currentTimeMillis() + 14 * ShopApi.DAY_MS)
        // the first headwear bought is worn at once
        assertEquals(2, headwear.mAdapter!!.items[0].isPurse)
        // Besides isPurse 2 on its row, the store also reports headwear 1 as worn.
        assertEquals(1, shop().worn(ann.uid, ShopApi.HEADWEAR).id)
        // the discounted day price, and an event-only item that can't be bought
        headwear.rows(3)[1].performClick()
        assertEquals("315/7$days", headwear.mViewBind.tvDay.text.toString())
        headwear.rows(3)[2].performClick()
        // The bottom bar hides for the third item, which is event-only, so it offers no purchase.
        assertEquals(View.GONE, headwear.mViewBind.rlBottom.visibility)

        // entrance cars play their effect as a preview: an SVGA one and an EVA one
        val cars = store.page("CAR")
        val rows = cars.rows(2)
        rows[0].findViewById<View>(R.id.iv_play).performClick()
        // Each preview plays in a view of the activity: the SVGA one in svgaView, and the second
        // one in evaAnimView.
        waitFor { store.mViewBind.svgaView.videoItem != null }
        rows[1].findViewById<View>(R.id.iv_play).performClick()
        waitFor { store.mViewBind.evaAnimView.isRunning }
        cars.rows(2)[1].performClick()
        cars.confirm()
        waitForToast("Purchase successful")
        // The second car's 7-day price, 7 * 300 coins, comes out of the 3500 left after the
        // headwear.
        assertEquals(3500L - 7 * 300, wallet().gold(ann.uid))
        // The car is worn at once as well.
        assertEquals(2, shop().worn(ann.uid, ShopApi.CAR).id)
    }

    @Test
    fun buyingWithoutEnoughCoinsIsRefused() {
        val ann = signIn("Ann")
        // 200 coins are too few for the second bubble.
        wallet().credit(ann.uid, 200, "Recharge")
        val bubbles = openShop(backpack = false).page("BUBBLE")
        bubbles.rows(2)[1].performClick()
        bubbles.confirm()
        waitForToast("Insufficient balance")
        // The purchase request reaches the backend and is refused with NOT_ENOUGH_MONEY.
        assertEquals(Backend.NOT_ENOUGH_MONEY, Backend.received().last { it.path == "/bubble/purse" }.code)
        assertEquals(0L, shop().ownedUntil(ann.uid, ShopApi.BUBBLE, 2))
        // isPurse stays 0, so the row still shows as not owned, and the coins are untouched.
        assertEquals(0, bubbles.mAdapter!!.items[1].isPurse)
        assertEquals(200L, wallet().gold(ann.uid))
    }

    @Test
    fun wearItemsFromMyBackpack() {
        val ann = signIn("Ann")
        // The last argument of give is the day count the backpack later shows, here "7day".
        shop().give(ann.uid, ShopApi.HEADWEAR, 2, 7)
        shop().give(ann.uid, ShopApi.BUBBLE, 1, 15)
        shop().give(ann.uid, ShopApi.BUBBLE, 2, 30)
        // Bubble 1 starts out worn so that switching can be checked later.
        shop().wear(ann.uid, ShopApi.BUBBLE, 1)
        val backpack = openShop(backpack = true)
        val headwear = backpack.page("HEADWEAR")
        headwear.rows(1)[0].performClick()
        // The backpack shows the remaining days with a fixed "day" suffix, not the store's
        // price-and-days text.
        assertEquals("7day", headwear.mViewBind.tvDay.text.toString())
        assertEquals(backpack.getString(R.string.shop_wear), headwear.mViewBind.tvWearBuy.text.toString())
        headwear.confirm()
        waitForToast("Worn successfully")
        assertEquals(2, shop().worn(ann.uid, ShopApi.HEADWEAR).id)
        // The button now offers taking the headwear off.
        assertEquals(backpack.getString(R.string.shop_unwear), headwear.mViewBind.tvWearBuy.text.toString())
        // my user is reloaded with the headwear on
        waitFor { UserInfoManager.userInfo?.headwearUrl?.endsWith("/files/shop/headwear2.png") == true }

        // switching bubbles: the worn one is taken off locally and on the server
        val bubbles = backpack.page("BUBBLE")
        val rows = bubbles.rows(2)
        // isPurse 2 marks the worn bubble and 1 marks an owned one.
        assertEquals(listOf(2, 1), bubbles.mAdapter!!.items.map { it.isPurse })
        rows[1].performClick()
        bubbles.confirm()
        waitForToast("Worn successfully")
        // The flags swap: bubble 1 is taken off locally as bubble 2 goes on.
        assertEquals(listOf(1, 2), bubbles.mAdapter!!.items.map { it.isPurse })
        assertEquals(2, shop().worn(ann.uid, ShopApi.BUBBLE).id)
        assertTrue(UserInfoManager.userInfo!!.bubblePicUrl!!.endsWith("/files/shop/bubble2.png"))
        // Confirming again on the now-worn bubble takes it off.
        bubbles.confirm()
        waitForToast("Taken off")
        assertNull(shop().worn(ann.uid, ShopApi.BUBBLE))
        // Taking a bubble off is sent as bubbleId -1.
        assertEquals("-1", Backend.received().last { it.path == "/bubble/use" }.params["bubbleId"])
    }

    @Test
    fun storeOpensMyBackpackFromItsToolbar() {
        val ann = signIn("Ann")
        shop().give(ann.uid, ShopApi.CAR, 1, 15)
        val store = openShop(backpack = false)
        store.mViewBind.toolbar.findViewById<View>(com.nordalia.common.R.id.tv_custom_right).performClick()
        // The backpack is a second MineShopActivity, opened on top of the store.
        val backpack = store.opens(MineShopActivity::class.java)
        val cars = backpack.page("CAR")
        assertEquals("15" + backpack.getString(R.string.day), cars.rows(1)[0].findViewById<TextView>(R.id.tv_day).text.toString())
        // The car list is requested with Ann's uid as queryUid.
        assertEquals(ann.uid.toString(), Backend.received().last { it.path == "/giftCar/user/list" }.params["queryUid"])
    }

    @Test
    fun buyAndUseARelationshipCard() {
        val ann = signIn("Ann")
        val bob = other("Bob")
        // Following each other makes Bob the one friend the card can be sent to.
        follows(ann, bob)
        follows(bob, ann)
        wallet().credit(ann.uid, 10000, "Recharge")
        val store = openShop(backpack = false)
        val cards = store.page("RELATIONSHIP")
        cards.rows(2)[1].performClick()
        cards.confirm()
        waitForToast("Purchase successful")
        // The 10000 credited, less the card's price, leaves 2000.
        assertEquals(2000L, wallet().gold(ann.uid))
        // Ann now holds one card of item 2.
        assertEquals(1, shop().cards(ann.uid, 2))

        store.mViewBind.toolbar.findViewById<View>(com.nordalia.common.R.id.tv_custom_right).performClick()
        val mine = store.opens(MineShopActivity::class.java).page("RELATIONSHIP")
        mine.rows(1)[0].performClick()
        mine.confirm()
        var friends: ShopUserRelationshipCardDialog? = null
        waitFor {
            // The friend picker is a child dialog of the backpack page, found by its TAG, and the
            // wait lasts until it lists one friend.
            friends = mine.childFragmentManager.findFragmentByTag(ShopUserRelationshipCardDialog.TAG) as ShopUserRelationshipCardDialog?
            friends?.adapter?.items?.size == 1
        }
        ShadowToast.reset()
        // Toasts are cleared so that the sent-card toast is a new one.
        rows(friends!!.mBinding.friendList)[0].performClick()
        waitForToast("The card was sent to Bob")
        assertEquals(0, shop().cards(ann.uid, 2))
        val card = Backend.store().part(ImApi.Im::class.java).invitations.last()
        // The invitation's second field, its sender and its receiver are checked against the
        // expected values.
        assertEquals(listOf(1492L, ann.uid, bob.uid), listOf(card.second.toLong(), card.from, card.to))
        // the last card was used: it leaves the backpack
        assertTrue(mine.mAdapter!!.items.isEmpty())
        assertEquals(View.GONE, mine.mViewBind.rlBottom.visibility)
    }
}
