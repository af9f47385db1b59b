package com.nordalia.moment

import backend.Backend
import backend.MomentApi
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class MomentTest : AppTest() {

    private fun author(nick: String): Long {
        val store = Backend.store()
        val account = store.login("mail:" + nick.lowercase() + "@example.com")
        store.user(account.uid).nick = nick
        return account.uid
    }

    private fun post(uid: Long, text: String, vararg pictures: String) =
        Backend.store().part(MomentApi.Moments::class.java).add(uid, text, pictures.toList())

    @Test
    fun browseMomentsFeed() {
        val bob = author("Bob")
        post(bob, "first")
        post(bob, "second")
        signIn("Ann")
        val splash = launch(SplashActivity::class.java).get()
        val main = follow(splash, MainActivity::class.java).get()
        idle()
        val tabs = main.mViewBind.recyclerView
        tabs.measure(0, 0); tabs.layout(0, 0, 1080, 200)
        println("TABS " + tabs.childCount + " " + tabs.adapter?.itemCount + " " + tabs.layoutManager + " " + tabs.width)
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var page: MainMomentFragment? = null
        waitFor { page = main.supportFragmentManager.fragments.filterIsInstance<MainMomentFragment>().firstOrNull(); page?.view != null }
        var list: MomentFragment? = null
        waitFor { list = page!!.childFragmentManager.fragments.filterIsInstance<MomentFragment>().firstOrNull(); list?.view != null }
        Thread.sleep(2000); idle()
        Backend.received().forEach { println("RECV " + it.method + " " + it.path + " " + it.code + " " + it.params) }
    }
}
