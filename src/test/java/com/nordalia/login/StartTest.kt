package com.nordalia.login

import android.view.View
import com.almefen.yogo.YogoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class StartTest : AppTest() {

    @Test
    fun launcherSendsANewUserToTheLoginScreen() {
        assertTrue(app is YogoApplication)
        val splash = launch(SplashActivity::class.java).get()
        val login = follow(splash, LoginActivity::class.java).get()
        val views = login.mViewBind
        assertEquals(View.VISIBLE, views.googleLoginIcon.visibility)
        assertEquals(View.VISIBLE, views.privacyCheckBox.visibility)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherSendsASignedInUserToMain() {
        signIn("Ann")
        val splash = launch(SplashActivity::class.java).get()
        follow(splash, com.nordalia.main.MainActivity::class.java)
    }
}
