package com.nordalia.me

import android.app.Activity
import android.content.Intent
import backend.Backend
import backend.MomentApi
import backend.Store
import backend.Wallet
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.fragment.MainMeFragment
import com.nordalia.common.manager.UserInfoManager
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/** Me-part tests: the app reached as a signed-in user, with other users and their actions in the stand-in. */
abstract class MeAppTest : AppTest() {
    lateinit var main: ActivityController<MainActivity>

    @Before
    fun freshUserRefresh() {
        // the app refreshes the user at most once in 10 s; each test starts as a new process
        UserInfoManager.lastLoadedUserInfoTime = 0
    }

    /** Another registered user, as their own login would leave them. */
    fun other(nick: String): Store.User {
        val store = Backend.store()
        val user = store.user(store.login("mail:" + nick.lowercase() + "@example.com").uid)
        user.nick = nick
        user.avatar = Backend.url() + "/files/avatar/" + user.uid + ".png"
        return user
    }

    fun follows(who: Store.User, whom: Store.User) {
        Backend.store().part(MomentApi.Follows::class.java).of(who.uid).add(whom.uid)
    }

    fun following(who: Store.User): Set<Long> = Backend.store().part(MomentApi.Follows::class.java).of(who.uid)

    fun wallet(): Wallet = Backend.store().part(Wallet::class.java)

    /** Launcher -> Main -> the Me tab (MainActivity's fifth page). */
    fun openMe(): MainMeFragment {
        val splash = launch(SplashActivity::class.java).get()
        main = follow(splash, MainActivity::class.java)
        main.newIntent(Intent(app, MainActivity::class.java).putExtra(MainActivity.CHOOSE_POS_PAGE, 4))
        var me: MainMeFragment? = null
        waitFor {
            me = main.get().supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().firstOrNull()
            me?.view != null
        }
        return me!!
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitForToast(text: String) = try {
        waitFor(5000) { toast() == text }
    } catch (e: AssertionError) {
        throw AssertionError("toast \"$text\" not shown; last toast: ${toast()}")
    }

    fun <T : Activity> Activity.opens(cls: Class<T>): T = follow(this, cls).get()
}
