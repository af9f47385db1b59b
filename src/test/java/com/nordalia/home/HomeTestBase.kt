package com.nordalia.home

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RoomApi
import backend.Store
import com.nordalia.home.fragment.MainHomeFragment
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** What the tests of home, discovery, search, leaderboards and daily tasks share. */
abstract class HomeTestBase : AppTest() {

    fun openHome(): MainActivity = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()

    fun home(main: MainActivity) = main.supportFragmentManager.fragments.first { it is MainHomeFragment } as MainHomeFragment

    fun answered(path: String) = Backend.received().any { it.path == path && it.code == 200 }

    /** Another user, with a room when [room] is set. */
    fun user(nick: String, country: String? = null, room: Boolean = true): Store.User {
        val store = Backend.store()
        val user = store.user(store.login("mail:${nick.lowercase()}@example.com").uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + user.uid + ".png"
        user.countryCode = country
        if (room) roomOf(user)
        return user
    }

    fun roomOf(user: Store.User): RoomApi.Room = Backend.store().part(RoomApi.Rooms::class.java).create(user.uid, "${user.nick}'s room")

    /** The activity the app started last (from an activity or, as routes do, from the application). */
    fun startedIntent(): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(app as Application).nextStartedActivity; next != null }
        return next!!
    }

    /** Lets 50 ms of the app's time pass (animations, delayed posts). */
    fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    /** The adapter of a PagingRecyclerView's list (it adds a load-state footer). */
    inline fun <reified T> RecyclerView.paging(): T = (adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.first { it is T } as T

    /** The row at [position], laid out so it can be read and tapped. */
    fun RecyclerView.row(position: Int): View {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
