package com.nordalia.common.dialog

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.GiftApi
import backend.Wallet
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.RoomTestBase
import com.nordalia.common.R
import com.nordalia.common.entity.FloatBannerEvent
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BannerTest : RoomTestBase() {

    /** Ann, signed in, starts from the launcher to Main; the app joins the app-wide group of the client config by itself. */
    private fun mainWithWorldChannel(): Pair<MainActivity, String> {
        signIn("Ann")
        BannerFloatManager.clearQueue()
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        val group = Backend.store().config.get("allTimGroupId").asString
        waitFor { members(group).contains(UserInfoManager.fetchUserId()) }
        return main to group
    }

    private fun members(group: String): List<String> {
        var ids: List<String> = emptyList()
        V2TIMManager.getGroupManager().getGroupMemberList(group, object : V2TIMValueCallback<List<V2TIMGroupMemberInfo>> {
            override fun onSuccess(result: List<V2TIMGroupMemberInfo>) {
                ids = result.map { it.userID }
            }

            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        return ids
    }

    private fun shownBanner(main: MainActivity): BannerFloatDialogFragment {
        var banner: BannerFloatDialogFragment? = null
        waitFor { banner = main.supportFragmentManager.findFragmentByTag("BannerDialogFragment") as BannerFloatDialogFragment?; banner?.view != null }
        return banner!!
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
        } finally {
            SwitchEffectManager.giftFloatSwitchEffect = true
        }
        broadcast(group, """{"first":134,"data":{"headImg":"","redenvelopeInfo":{"roomUid":"200003","type":1,"sendGoldNum":500},"areaId":$area}}""")
        // a banner is taken from the queue as it arrives: a gift taken in would have been the first one shown
        assertTrue(shownBanner(main).requireArguments().getParcelable<FloatBannerEvent>("EVENT") is FloatBannerEvent.RedPacketBanner)
    }

    /**
     * J3.6: a room red packet sent in another room while a gift banner plays floats over Main in its turn, with its
     * sender; tapping it asks to go there, and agreeing enters that room.
     */
    @Test
    fun redPacketBannerTakesMeToItsRoom() {
        val (main, group) = mainWithWorldChannel()
        val room = room("Olga")
        broadcast(group, """{"first":90,"data":{"uid":${room.owner},"roomUid":${room.owner},"nick":"Olga","giftNum":3,"goldPrice":100,"areaId":${UserInfoManager.fetchUserInfo()!!.areaId}}}""")
        val banner = shownBanner(main)
        val dialog = banner.requireDialog()
        waitFor { dialog.isShowing }
        Backend.store().part(Wallet::class.java).credit(room.owner, 1000, "seed")
        GiftApi.sendRed(Backend.store(), room.owner, room, 1, 500, 5, 0)
        // the gift's banner plays to its end, then the red packet's is shown
        waitFor { !dialog.isShowing }
        waitFor { dialog.isShowing }

        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(banner.requireView().findViewById(R.id.svga_view))
        val ask = dialogWith(R.id.tv_right)
        assertEquals(app.getString(R.string.go_to_room), ask.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(ask.findViewById(R.id.tv_right))
        val entered = follow(main, CapsuleActivity::class.java)
        assertEquals(room.owner.toString(), entered.intent.getStringExtra(CapsuleJumper.ENTER_GARGETUID))
        assertEquals("Olga", entered.intent.getParcelableExtra<RedPackEntity>(CapsuleJumper.RED_PACKET_INFO)!!.userName)
        waitFor { inRoom(room.owner) }
    }

    /** J3.6: a x50 lucky win floats over Main and, once its art has loaded, says who won how much. */
    @Test
    fun luckyWinBannerSaysWhoWonHowMuch() {
        val (main, group) = mainWithWorldChannel()
        val area = UserInfoManager.fetchUserInfo()!!.areaId
        broadcast(group, """{"first":91,"second":0,"data":{"avatar":"","giftId":4,"giftName":"Clover","giftNum":1,"goldPrice":20,"isFull":false,"luckyRate":50,"nick":"Bob","picUrl":"","roomUid":"200002","uid":7,"winGold":1000,"areaId":$area}}""")
        val lucky = shownBanner(main).requireView().findViewById<TextView>(R.id.tv_lucky)
        waitFor { lucky.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.lucky_wins_conins, "Bob", "1000"), lucky.text.toString())
    }
}
