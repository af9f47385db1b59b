/*
 * Robolectric tests that drive the main screen from a splash launch: switching the five tabs,
 * binding the pager to a TabLayout, the Messages unread badge, an expired session ending at login,
 * and changing the app language. Each test first signs a user in, then calls openMain, which
 * resets two UserInfoManager fields before following Splash into Main. The extension helpers form
 * a chain: openSettings goes Me tab to Settings, choose goes Settings to Language and back into a
 * restarted Main, and readsIn checks the labels before reopening Settings. Backend seeds server
 * data and records the requests the app sent.
 */
package com.nordalia.main

import android.os.Process
import android.view.View
import android.widget.TextView
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.main.IMainPagerViewImpl
import com.nordalia.common.ui.main.MainNavigationBarAdapter
import com.nordalia.home.fragment.MainHomeFragment
import com.nordalia.language.LanguageActivity
import com.nordalia.login.LoginActivity
import com.nordalia.login.SplashActivity
import com.nordalia.manage.InitManager
import com.nordalia.me.fragment.MainMeFragment
import com.nordalia.me.setting.SettingActivity
import com.nordalia.moment.MainMomentFragment
import com.nordalia.userevent.MainUserEventFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.yogo.ui.message.MainMessageFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class MainTest : AppTest() {

    /** Launcher -> Main, as the app starts for a signed-in user (a new process: not from the login page). */
    private fun openMain(): MainActivity {
        // A false flag makes Main take the path of a fresh process start. A zero timestamp keeps
        // the user-data refresh from being skipped, which the /yogo/user/v3/data check relies on.
        UserInfoManager.fromLoginPage = false
        UserInfoManager.lastLoadedUserInfoTime = 0
        val splash = launch(SplashActivity::class.java).get()
        return follow(splash, MainActivity::class.java).get()
    }

    /**
     * The cast throws if no holder is laid out at that position yet. This is why readsIn waits for
     * position 0 before calling it.
     */
    private fun MainActivity.tab(position: Int) =
        mViewBind.recyclerView.findViewHolderForAdapterPosition(position) as MainNavigationBarAdapter.MainTabVH

    @Test
    fun switchBetweenTheFiveMainTabs() {
        signIn("Ann")
        val main = openMain()
        val pages = listOf(MainHomeFragment::class.java, MainUserEventFragment::class.java, MainMomentFragment::class.java,
            MainMessageFragment::class.java, MainMeFragment::class.java)
        // The order starts at Me and ends at Home. Each click therefore leaves a different tab,
        // and the final check can confirm that Me lost its selection.
        for (position in listOf(4, 2, 3, 1, 0)) {
            main.tab(position).itemView.performClick()
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id. The wait
            // covers both the page change and the fragment's view being created.
            waitFor { main.mViewBind.viewPager.currentItem == position && main.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
            assertTrue(pages[position].isInstance(main.supportFragmentManager.findFragmentByTag("f$position")))
            assertTrue(main.tab(position).binding.title.isSelected)
        }
        assertFalse(main.tab(4).binding.title.isSelected)
        assertTrue(Backend.received().any { it.path == "/yogo/user/v3/data" && it.code == 200 })
        // A single back press on Main only shows the exit toast; the activity must stay open.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(main.getString(com.nordalia.capsule.R.string.exit_program), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun bindTheMainPagerToATabLayout() {
        signIn("Ann")
        val main = openMain()
        val tabs = TabLayout(main)
        // The TabLayout is created here and never added to a window. Only the custom tab views
        // built by the binder are read, in tab order.
        IMainPagerViewImpl().bindViewPager2ToTabLayout(main, tabs, main.mViewBind.viewPager)
        assertEquals(listOf("Home", "Events", "Moments", "Messages", "Me"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(com.nordalia.capsule.R.id.tv_tab_title).text.toString() })
    }

    @Test
    fun theMessagesTabCountsUnreadMessages() {
        signIn("Ann")
        // Bob is registered through a login so that his uid exists as a message sender.
        val bob = Backend.store().login("mail:bob@example.com").uid.toString()
        val main = openMain()
        // Messages are injected only once the IM login reports Success.
        waitFor { InitManager.timLoginStatus.value == com.nordalia.tim.TimLoginStatus.Success }
        val badge = main.tab(3).binding.unreadCount
        assertEquals(View.GONE, badge.visibility)
        val im = V2TIMManager.getInstance()
        // 100 messages is one past 99, so the badge is expected to show the capped text "99+"
        // rather than the count.
        repeat(100) { im.simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage("hi $it"), bob, null) }
        waitFor { main.tab(3).binding.unreadCount.text == "99+" }
        assertEquals(View.VISIBLE, main.tab(3).binding.unreadCount.visibility)
    }

    @Test
    fun anExpiredLoginEndsAtTheLoginScreen() {
        val ann = signIn("Ann")
        // The session is expired before launch. The app's first authenticated call then gets the
        // 401 that the toast quotes.
        Backend.store().expireSession(ann.uid)
        val main = openMain()
        val login = follow(main, LoginActivity::class.java).get()
        // The login screen is expected to be opened with key_Quit set to "1". Both the app's login
        // state and the IM login must also be cleared.
        assertEquals("1", login.intent.getStringExtra("key_Quit"))
        assertFalse(UserInfoManager.hasLogin())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        assertTrue(ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast("Login expired, please log in again(401)"))
    }

    /** Me tab -> Settings, as a user opens it. */
    private fun MainActivity.openSettings(): SettingActivity {
        tab(4).itemView.performClick()
        var row: View? = null
        // The Me fragment's view may not exist yet. The row is found by its localized label, so
        // this works in every language that readsIn checks.
        waitFor {
            val me = supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().firstOrNull()?.view
            row = me?.let { page -> find(page) { it is TextView && it.text.toString() == getString(com.nordalia.me.R.string.me_settings) } }
            row != null
        }
        row!!.performClick()
        return follow(this, SettingActivity::class.java).get()
    }

    /** Settings -> Language -> the chosen row; Main starts again. */
    private fun SettingActivity.choose(row: (LanguageActivity) -> View): MainActivity {
        mViewBind.language.performClick()
        val language = follow(this, LanguageActivity::class.java).get()
        row(language).performClick()
        // Changing the language kills the process, and the shadow records that kill. The record is
        // cleared so the next choose call sees only its own kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        ShadowProcess.clearKilledProcesses()
        return follow(language, MainActivity::class.java).get()
    }

    /** The tabs, the Me page and the settings screen read in the chosen language. */
    private fun MainActivity.readsIn(home: String, settings: String): SettingActivity {
        // The bottom bar is rebuilt after the restart, and tab(0) would throw until its first
        // holder is bound.
        waitFor { mViewBind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(home, tab(0).binding.title.text.toString())
        // The check reads through the restarted activity's resources, so it tests the new
        // configuration rather than a cached string.
        assertEquals(settings, getString(com.nordalia.me.R.string.me_settings))
        val screen = openSettings()
        assertEquals(settings, screen.findViewById<TextView>(com.nordalia.common.R.id.tv_title).text.toString())
        return screen
    }

    @Test
    fun changeTheAppLanguage() {
        signIn("Ann")
        var settings = openMain().openSettings()
        try {
            var main = settings.choose { it.mViewBind.ivLanguageSelectId }
            // "in" is the language code Locale uses for Indonesian.
            assertEquals(Locale("in", "ID"), main.resources.configuration.locales[0])
            settings = main.readsIn("Beranda", "Pengaturan")
            main = settings.choose { it.mViewBind.ivLanguageSelectAr }
            assertEquals(Locale("ar", "SA"), main.resources.configuration.locales[0])
            // Arabic must flip the window's layout direction to right-to-left, and switching back
            // to English must restore left-to-right.
            assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
            settings = main.readsIn("الرئيسية", "الإعدادات")
            main = settings.choose { it.mViewBind.ivLanguageSelectEn }
            assertEquals(View.LAYOUT_DIRECTION_LTR, main.window.decorView.layoutDirection)
            settings = main.readsIn("Home", "Settings")
        } finally {
            // English is restored even if an assertion fails, so later tests do not start in
            // another locale or with a recorded kill.
            LanguageService.changeAppLanguage("en", settings, MainActivity::class.java)
            ShadowProcess.clearKilledProcesses()
        }
    }
}
