package com.tencent.qcloud.yogo

import android.os.Looper
import backend.Backend
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.manage.InitManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppTest

class MessagesTest : AppTest() {

    @Test
    fun explore() {
        val me = signIn("Ann")
        InitManager.initLoginAfter()
        val splash = launch(SplashActivity::class.java).get()
        val controller = follow(splash, MainActivity::class.java)
        val main = controller.get()
        idle()
        println("HOLDER0 " + main.mViewBind.recyclerView.findViewHolderForAdapterPosition(3) + " " + main.mViewBind.recyclerView.width)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("HOLDER1 " + main.mViewBind.recyclerView.findViewHolderForAdapterPosition(3) + " " + main.mViewBind.recyclerView.width)
    }
}
