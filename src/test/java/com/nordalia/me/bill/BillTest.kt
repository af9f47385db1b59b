/*
 * Drives the bill history screen, which is reached from the wallet's charge page, and checks each
 * tab's list against ledger entries seeded straight into the backend store. pageList brings one
 * tab's fragment into view, waits until its list has items, and lays the list out off screen so
 * its row view holders exist. page then reads each bill row as a pair of content text and amount
 * text. The tests seed records, open the charge screen, tap its detail link to reach BillActivity,
 * and compare the rows or the paging requests of each tab.
 */
package com.nordalia.me.bill

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Wallet
import com.nordalia.wallet.ChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class BillTest : AppTest() {

    private fun pageList(bills: BillActivity, position: Int): RecyclerView {
        // The tab is switched without smooth scrolling, and its fragment is then looked up by the
        // "f" plus position tag.
        bills.mViewBind.vpBill.setCurrentItem(position, false)
        var page: BillFragment? = null
        waitFor { page = bills.supportFragmentManager.findFragmentByTag("f$position") as BillFragment?; page?.view != null }
        val list = page!!.mViewBind.billList.recyclerView
        waitFor { list.adapter!!.itemCount > 0 }
        // A fixed 1080x1920 layout gives the list real bounds, so findViewHolderForAdapterPosition
        // can return bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun page(bills: BillActivity, position: Int): List<Pair<String, String>> {
        val list = pageList(bills, position)
        // The bills come from the ConcatAdapter's first child, and only its item count is used, so
        // other child adapters add no pairs.
        return (0 until ((list.adapter as ConcatAdapter).adapters[0] as BillAdapter).itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it) as BillAdapter.BillVH
            row.binding.contentText.text.toString() to row.binding.numText.text.toString()
        }
    }

    @Test
    fun viewMyBillHistory() {
        val me = signIn("Ann")
        val bob = Backend.store().login("mail:bob@example.com").uid
        val wallet = Backend.store().part(Wallet::class.java)
        wallet.recharge(me.uid, "0.99", "GooglePay", 6000, "6000 coins")
        wallet.credit(bob, 1000, "seed")
        wallet.gift(me.uid, "Ann", bob, "Bob", "Rose", "", 2, 200)
        wallet.gift(bob, "Bob", me.uid, "Ann", "Car", "", 1, 500)
        val charge = launch(ChargeActivity::class.java).get()
        charge.mViewBind.tvDetail.performClick()
        val bills = follow(charge, BillActivity::class.java).get()
        // Tab 0 expects the gift Ann sent and tab 1 the gift she received. Tab 2 expects the
        // recharge by the money paid, and tab 3 the sent gift and the coin recharge, newest first.
        assertEquals(listOf("Rose" to "-200"), page(bills, 0))
        assertEquals(listOf("Car" to "+500"), page(bills, 1))
        assertEquals(listOf("6000 coins" to "-0.99"), page(bills, 2))
        assertEquals(listOf("Rose" to "-200", "6000 coins" to "+6000"), page(bills, 3))
    }

    @Test
    fun billHistoryLoadsTheNextPageWhenScrolledDown() {
        val me = signIn("Ann")
        val wallet = Backend.store().part(Wallet::class.java)
        for (i in 1..25) wallet.credit(me.uid, i.toLong(), "Reward $i")
        val charge = launch(ChargeActivity::class.java).get()
        charge.mViewBind.tvDetail.performClick()
        val bills = follow(charge, BillActivity::class.java).get()
        val list = pageList(bills, 3)
        val adapter = (list.adapter as ConcatAdapter).adapters[0] as BillAdapter
        // The first page holds 20 of the 25 records, newest first.
        assertEquals(20, adapter.itemCount)
        assertEquals("Reward 25", adapter.snapshot()[0]!!.showStr)
        // Scrolling to the last loaded row and laying out again is what lets the list ask for
        // more.
        list.scrollToPosition(19)
        list.layout(0, 0, 1080, 1920)
        waitFor { adapter.itemCount == 25 }
        // Tab 3 asks with billRecord 6, and its requests must be exactly page 1 and then page 2.
        assertEquals(listOf("1", "2"), Backend.received().filter { it.path == "/bill/recordList/get" && it.params["billRecord"] == "6" }.map { it.params["pageNum"] })
    }
}
