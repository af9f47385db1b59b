/*
 * Runs the signed-in session against the test Backend: profile refresh and sign-out, server config
 * caching, and wallet balance with the recharge prompt. Each test signs in, launches the splash
 * screen and follows it to Home. It then checks both the in-memory managers and what was written
 * to MMKV under their keys. Backend.received() is used to confirm which requests the server got
 * and with which parameters.
 */
package com.nordalia.common.manager

import android.content.Intent
import android.view.View
import backend.Backend
import backend.Wallet
import com.nordalia.common.R
import com.nordalia.common.dialog.GoldNotEnoughDialog
import com.nordalia.common.entity.ServiceConfigEntity
import com.nordalia.di.WallEntryPoint
import com.nordalia.wallet.ChargeActivity
import dagger.hilt.android.EntryPointAccessors
import com.nordalia.common.CommonTipDialog
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.login.LoginActivity
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class SessionTest : AppTest() {

    /** J3.1: the Me tab refreshes my cached profile; signing out in Settings ends the session. */
    @Test
    fun keepSessionAndProfile() {
        val me = signIn("Ann")
        val signedIn = UserInfoManager.ticketEntity
        val controller = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        val main = controller.get()
        // Home's start signs in again and loads my profile before it reports the launch: the nick changes after that load
        waitFor { Backend.received().any { it.path == "/user/launch" } }
        // The nick changes only on the server. Resetting lastLoadedUserInfoTime to 0 before Home
        // is reopened on page 4 lets the test see the new nick reach both memory and the
        // KEY_USER_INFO_V2 cache.
        me.nick = "Ann B"
        UserInfoManager.lastLoadedUserInfoTime = 0
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra(MainActivity.CHOOSE_POS_PAGE, 4))
        waitFor { UserInfoManager.fetchUserInfo()?.nick == "Ann B" }
        assertEquals("Ann B", MMKVUtils.fetchParcelable("KEY_USER_INFO_V2", UserEntity::class.java)!!.nick)
        // Home's start refreshes the ticket; signing out comes after it
        waitFor { UserInfoManager.ticketEntity != signedIn }

        val settings = launch(SettingActivity::class.java).get()
        settings.mViewBind.signOut.performClick()
        idle()
        // The confirm dialog is looked up by its fragment tag "dialog" after idle() has let the
        // click's work run.
        val dialog = settings.supportFragmentManager.findFragmentByTag("dialog") as CommonTipDialog
        dialog.mBinding.confirmText.performClick()
        follow(main, LoginActivity::class.java)
        assertFalse(UserInfoManager.hasLogin())
        // After sign-out the ticket is gone from MMKV as well. The last check looks for a profile
        // request carrying this user's uid as queryUid.
        assertNull(MMKVUtils.fetchParcelable("KEY_Ticket", com.nordalia.common.entity.TicketEntity::class.java))
        assertTrue(Backend.received().any { it.path == "/yogo/user/v3/data" && it.params["queryUid"] == me.uid.toString() })
    }

    /** J3.2: the config the server gives at Home start is kept and served to the screens. */
    @Test
    fun fetchAndServeServerConfig() {
        val me = signIn("Ann")
        // Level 4 against a momentPublishLevel of "5" is the case where canSendMoment must be
        // false; roomBgUploadNum is sent as the number 4.
        me.experLevel = 4
        // A nanoTime suffix makes the group id unique per run, so a match shows that this run's
        // config was loaded rather than an older cached one.
        val group = "@TGS#all" + System.nanoTime()
        Backend.store().config.addProperty("allTimGroupId", group)
        Backend.store().config.addProperty("momentPublishLevel", "5")
        Backend.store().config.addProperty("roomBgUploadNum", 4)
        follow(launch(SplashActivity::class.java).get(), MainActivity::class.java)
        waitFor { ServiceConfigManager.fullTimGroupId() == group }
        // The level is also saved locally, so the moment check reads 4 without waiting on a
        // profile reload.
        UserInfoManager.saveUserInfo(UserInfoManager.userInfo!!.copy(experLevel = 4))
        waitFor { UserInfoManager.fetchUserInfo()?.experLevel == 4 }
        assertFalse(ServiceConfigManager.canSendMoment())
        assertEquals(4, ServiceConfigManager.roomBgUploadNum())
        assertEquals(group, MMKVUtils.fetchParcelable("key_service_config", ServiceConfigEntity::class.java)!!.allTimGroupId)
    }

    /** J3.5: my balance is fetched at Home start; short of coins, the prompt sends me to recharge. */
    @Test
    fun keepBalanceAndSendToRecharge() {
        val me = signIn("Ann")
        // Seeds 1234 coins on the server; the wallet manager is expected to hold the amount as the
        // string "1234".
        Backend.store().part(Wallet::class.java).credit(me.uid, 1234, "seed")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        val wallet = EntryPointAccessors.fromApplication(app, WallEntryPoint::class.java).walletManager
        waitFor { wallet.walletInfo?.goldNum == "1234" }

        // The prompt is shown directly on Home. Tapping its right button must open ChargeActivity
        // and close the dialog.
        val dialog = GoldNotEnoughDialog(main)
        dialog.show()
        dialog.findViewById<View>(R.id.tv_right).performClick()
        follow(main, ChargeActivity::class.java)
        assertFalse(dialog.isShowing)
    }
}
