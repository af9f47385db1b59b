package com.nordalia.main

import android.os.Process
import android.view.View
import backend.Backend
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.main.MainNavigationBarAdapter
import com.nordalia.home.fragment.MainHomeFragment
import com.nordalia.language.LanguageActivity
import com.nordalia.login.LoginActivity
import com.nordalia.login.SplashActivity
import com.nordalia.manage.InitManager
import com.nordalia.me.fragment.MainMeFragment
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
        UserInfoManager.fromLoginPage = false
        UserInfoManager.lastLoadedUserInfoTime = 0
        val splash = launch(SplashActivity::class.java).get()
        return follow(splash, MainActivity::class.java).get()
    }

    private fun MainActivity.tab(position: Int) =
        mViewBind.recyclerView.findViewHolderForAdapterPosition(position) as MainNavigationBarAdapter.MainTabVH

    @Test
    fun switchBetweenTheFiveMainTabs() {
        signIn("Ann")
        val main = openMain()
        val pages = listOf(MainHomeFragment::class.java, MainUserEventFragment::class.java, MainMomentFragment::class.java,
            MainMessageFragment::class.java, MainMeFragment::class.java)
        for (position in listOf(4, 2, 3, 1, 0)) {
            main.tab(position).itemView.performClick()
            waitFor { main.mViewBind.viewPager.currentItem == position && main.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
            assertTrue(pages[position].isInstance(main.supportFragmentManager.findFragmentByTag("f$position")))
            assertTrue(main.tab(position).binding.title.isSelected)
        }
        assertFalse(main.tab(4).binding.title.isSelected)
        assertTrue(Backend.received().any { it.path == "/yogo/user/v3/data" && it.code == 200 })
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(main.getString(com.nordalia.capsule.R.string.exit_program), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun theMessagesTabCountsUnreadMessages() {
        signIn("Ann")
        val bob = Backend.store().login("mail:bob@example.com").uid.toString()
        val main = openMain()
        waitFor { InitManager.timLoginStatus.value == com.nordalia.tim.TimLoginStatus.Success }
        val badge = main.tab(3).binding.unreadCount
        assertEquals(View.GONE, badge.visibility)
        val im = V2TIMManager.getInstance()
        repeat(100) { im.simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage("hi $it"), bob, null) }
        waitFor { main.tab(3).binding.unreadCount.text == "99+" }
        assertEquals(View.VISIBLE, main.tab(3).binding.unreadCount.visibility)
    }

    @Test
    fun anExpiredLoginEndsAtTheLoginScreen() {
        val ann = signIn("Ann")
        Backend.store().expireSession(ann.uid)
        val main = openMain()
        val login = follow(main, LoginActivity::class.java).get()
        assertEquals("1", login.intent.getStringExtra("key_Quit"))
        assertFalse(UserInfoManager.hasLogin())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        assertTrue(ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast("Login expired, please log in again(401)"))
    }

    @Test
    fun changeTheAppLanguage() {
        signIn("Ann")
        val language = launch(LanguageActivity::class.java).get()
        try {
            language.mViewBind.ivLanguageSelectAr.performClick()
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
            val main = follow(language, MainActivity::class.java).get()
            assertEquals(Locale("ar", "SA"), main.resources.configuration.locales[0])
            assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
            val again = launch(LanguageActivity::class.java).get()
            assertEquals("عربي", again.mViewBind.tvLanguageAr.text.toString())
        } finally {
            LanguageService.changeAppLanguage("en", language, MainActivity::class.java)
            ShadowProcess.clearKilledProcesses()
        }
    }
}
