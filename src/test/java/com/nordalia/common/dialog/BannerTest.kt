package com.nordalia.common.dialog

import android.os.Looper
import backend.Backend
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.R
import com.nordalia.common.entity.FloatBannerEvent
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.manage.InitManager
import com.tencent.imsdk.v2.V2TIMManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

class BannerTest : AppTest() {

    private fun mainWithWorldChannel(): Pair<MainActivity, String> {
        signIn("Ann")
        val group = "@TGS#all" + System.nanoTime()
        Backend.store().config.addProperty("allTimGroupId", group)
        BannerFloatManager.clearQueue()
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        waitFor { ServiceConfigManager.fullTimGroupId() == group }
        V2TIMManager.getInstance().simulateServerGroup("AVChatRoom", group, "World", null)
        InitManager.initLoginAfter()
        return main to group
    }

    private fun broadcast(group: String, json: String) = waitFor {
        V2TIMManager.getInstance().simulateIncomingMessage(V2TIMManager.getMessageManager().createTextMessage(json), "admin", group) != null
    }

    /** J3.6: a super-gift broadcast slides in over the screen; tapping it and agreeing opens that room. */
    @Test
    fun seeFloatingBannerAndJumpToRoom() {
        val (main, group) = mainWithWorldChannel()
        val area = UserInfoManager.fetchUserInfo()!!.areaId
        broadcast(group, """{"first":90,"data":{"uid":7,"roomUid":200002,"nick":"Bob","avatar":"","giftNum":3,"goldPrice":100,"giftPic":"","areaId":$area}}""")
        var banner: BannerFloatDialogFragment? = null
        waitFor { banner = main.supportFragmentManager.findFragmentByTag("BannerDialogFragment") as BannerFloatDialogFragment?; banner?.view != null }

        val shown = banner!!.requireArguments().getParcelable<FloatBannerEvent>("EVENT") as FloatBannerEvent.SuperGiftBanner
        assertEquals("Bob", shown.entity.nick)
        banner!!.requireView().findViewById<android.view.View>(R.id.svga_view).performClick()
        val ask = ShadowDialog.getLatestDialog() as SingleDialog
        ask.findViewById<android.view.View>(R.id.tv_right).performClick()
        val room = follow(main, CapsuleActivity::class.java)
        assertEquals("200002", room.intent.getStringExtra(CapsuleJumper.ENTER_GARGETUID))
    }

    /** J3.6: with gift floats switched off a gift broadcast shows nothing; a red-packet broadcast still floats. */
    @Test
    fun giftBannersSwitchedOffRedPacketBannersShown() {
        val (main, group) = mainWithWorldChannel()
        val area = UserInfoManager.fetchUserInfo()!!.areaId
        SwitchEffectManager.giftFloatSwitchEffect = false
        try {
            broadcast(group, """{"first":90,"data":{"roomUid":200002,"nick":"Bob","giftNum":3,"goldPrice":100,"areaId":$area}}""")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(800)
            idle()
            assertNull(main.supportFragmentManager.findFragmentByTag("BannerDialogFragment"))
        } finally {
            SwitchEffectManager.giftFloatSwitchEffect = true
        }
        broadcast(group, """{"first":134,"data":{"headImg":"","redenvelopeInfo":{"roomUid":"200003","type":1,"sendGoldNum":500},"areaId":$area}}""")
        var banner: BannerFloatDialogFragment? = null
        waitFor { banner = main.supportFragmentManager.findFragmentByTag("BannerDialogFragment") as BannerFloatDialogFragment?; banner?.view != null }
        assertNotNull(banner)
        assertTrue(banner!!.arguments!!.getParcelable<FloatBannerEvent>("EVENT") is FloatBannerEvent.RedPacketBanner)
    }
}
