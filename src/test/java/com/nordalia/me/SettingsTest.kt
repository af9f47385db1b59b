/*
 * Tests for the settings screen: setting, changing and validating the login password, the effect
 * and privacy switches, the IM blacklist, the language, about and agreement rows, logging out, and
 * account deletion. openSettings reaches the screen from the Me tab, and openPassword continues to
 * the password page. submit fills the password fields and taps confirm, and confirm accepts a
 * CommonTipDialog. Results are checked against the backend store, the requests it received,
 * toasts, or the IM SDK.
 */
package com.nordalia.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.MeApi
import com.nordalia.common.CommonTipDialog
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.language.LanguageActivity
import com.nordalia.login.LoginActivity
import com.nordalia.manage.InitManager
import com.nordalia.me.black.ChatBlackListActivity
import com.nordalia.me.password.SetPwdActivity
import com.nordalia.me.setting.AboutUsActivity
import com.nordalia.me.setting.SettingActivity
import com.nordalia.me.setting.SwitchEffectActivity
import com.nordalia.webview.WebViewActivity
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SettingsTest : MeAppTest() {

    private fun openSettings(): SettingActivity {
        val me = openMe()
        me.mViewBind.checkNowText.performClick()
        return main.get().opens(SettingActivity::class.java)
    }

    private fun openPassword(): SetPwdActivity {
        val settings = openSettings()
        settings.mViewBind.password.performClick()
        val page = settings.opens(SetPwdActivity::class.java)
        // The form is used only once its new-password section is visible.
        waitFor { page.mViewBind.llNewPw.visibility == View.VISIBLE }
        return page
    }

    private fun SetPwdActivity.submit(old: String?, new: String, confirm: String) {
        // A null old password leaves that field untouched. This is used when no password exists
        // and the field is hidden.
        old?.let { mViewBind.etOldPwd.setText(it) }
        mViewBind.etNewPwd.setText(new)
        mViewBind.etConfirmPwd.setText(confirm)
        Thread.sleep(850) // the confirm button takes one tap per 800 ms of wall time
        mViewBind.tvSetPwd.performClick()
    }

    /**
     * The store's password, which stays null until one is set.
     */
    private fun password(uid: Long) = Backend.store().account(uid).password

    @Test
    fun setMyFirstLoginPassword() {
        val ann = signIn("Ann")
        val page = openPassword()
        // Ann has no password yet, so the old-password row is hidden.
        assertEquals(View.GONE, page.mViewBind.llOldPwd.visibility)
        page.submit(null, "secret1", "secret1")
        waitForToast("Password set")
        assertTrue(page.isFinishing)
        assertEquals("secret1", password(ann.uid))
        // The store holds the plain password, but the request's password parameter must differ
        // from the plain text.
        assertTrue(Backend.received().last { it.path == "/qibla/user/setPwd" }.params["password"] != "secret1")
    }

    @Test
    fun changeMyLoginPassword() {
        val ann = signIn("Ann")
        Backend.store().setPassword(ann.uid, "secret1")
        val page = openPassword()
        assertEquals(View.VISIBLE, page.mViewBind.llOldPwd.visibility)
        // A wrong old password is refused and leaves the stored one unchanged. The same page then
        // accepts a retry, with submit's pause keeping the retry tap from being ignored.
        page.submit("wrong11", "secret2", "secret2")
        waitForToast("The old password is incorrect")
        assertEquals("secret1", password(ann.uid))
        page.submit("secret1", "secret2", "secret2")
        waitForToast("Password changed")
        assertEquals("secret2", password(ann.uid))
    }

    @Test
    fun passwordsThatDifferOrAreTooShortAreNotSet() {
        val ann = signIn("Ann")
        val page = openPassword()
        page.submit(null, "secret1", "secret9")
        // The mismatch toast is read straight away, and no setPwd request may be sent.
        assertEquals(page.getString(R.string.setpw_two_passwords_do_not_match), toast())
        assertFalse(Backend.received().any { it.path == "/qibla/user/setPwd" })
        // "abc" has 3 characters, below the 6 the message asks for. Nothing is stored and the page
        // stays open.
        page.submit(null, "abc", "abc")
        waitForToast("The password must have 6 to 20 characters")
        assertNull(password(ann.uid))
        assertFalse(page.isFinishing)
    }

    @Test
    fun manageEffectAndPrivacySwitches() {
        val ann = signIn("Ann")
        // The level is set before opening settings, and the test expects the anonymous and shimmer
        // groups to be visible.
        ann.svipLevel = 4
        val settings = openSettings()
        settings.mViewBind.switchAccount.performClick()
        val switches = settings.opens(SwitchEffectActivity::class.java)
        val page = switches.mViewBind
        val gifts = SwitchEffectManager.giftSwitchEffect
        // The gift switch flips a local flag. The second click flips it back, so the flag ends as
        // it started.
        page.giftSwitch.performClick()
        assertEquals(!gifts, SwitchEffectManager.giftSwitchEffect)
        page.giftSwitch.performClick()
        assertEquals(View.VISIBLE, page.anonymousGroup.visibility)
        assertEquals(View.VISIBLE, page.shimmerGroup.visibility)
        // the switch takes the server's state first
        waitFor { switches.mViewModel.allSettings.value.let { it != UIState.Empty && it != UIState.Loading } }
        assertFalse(page.anonymousSwitch.isChecked)
        page.anonymousSwitch.performClick()
        // Turning on anonymity must set hideInRoom to 1 both in the app's user info and in the
        // server's settings.
        waitFor { UserInfoManager.fetchUserInfo()?.hideInRoom == 1 }
        assertEquals("1", Backend.store().part(MeApi.Settings::class.java).get(ann.uid, "hideInRoom"))
    }

    @Test
    fun hidingInRoomsIsRefusedBelowSvip4() {
        val ann = signIn("Ann")
        ann.svipLevel = 4
        val settings = openSettings()
        // The level is lowered after settings opened. The server must then refuse the switch, and
        // the switch returns to off with hideInRoom still "0".
        ann.svipLevel = 3
        settings.mViewBind.switchAccount.performClick()
        val switches = settings.opens(SwitchEffectActivity::class.java)
        val page = switches.mViewBind
        // the switch takes the server's state first
        waitFor { switches.mViewModel.allSettings.value.let { it != UIState.Empty && it != UIState.Loading } }
        page.anonymousSwitch.performClick()
        waitForToast("Available from SVIP4")
        waitFor { !page.anonymousSwitch.isChecked }
        assertEquals("0", Backend.store().part(MeApi.Settings::class.java).get(ann.uid, "hideInRoom"))
    }

    @Test
    fun manageMyChatBlacklist() {
        signIn("Ann")
        val bob = other("Bob")
        // The IM session is started directly so the SDK can take the blacklist call before the
        // screen opens.
        InitManager.initLoginAfter()
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(bob.uid.toString()), null)
        val settings = openSettings()
        settings.mViewBind.blacklist.performClick()
        val list: RecyclerView = settings.opens(ChatBlackListActivity::class.java).mViewBind.blackList
        waitFor { rows(list).any { "Bob" in texts(it) } }
        // the screen's loading dialog goes once the blocked users are shown
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(com.nordalia.common.R.id.progressBar) != null } }
        rows(list).first { "Bob" in texts(it) }.findViewById<View>(R.id.btn_remove).performClick()
        waitFor { rows(list).none { "Bob" in texts(it) } }
        var blocked: List<V2TIMFriendInfo>? = null
        // The SDK blacklist is queried directly. onError leaves blocked null, so a failure shows
        // up as a wait timeout.
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { blocked = t }
            override fun onError(code: Int, desc: String?) {}
        })
        waitFor { blocked != null }
        assertTrue(blocked!!.isEmpty())
    }

    @Test
    fun useSettingsLanguageAboutAndAgreements() {
        signIn("Ann")
        val settings = openSettings()
        settings.mViewBind.language.performClick()
        settings.opens(LanguageActivity::class.java)
        settings.mViewBind.aboutUs.performClick()
        val about = settings.opens(AboutUsActivity::class.java)
        // The about page must show a non-empty version text.
        assertTrue(about.mViewBind.tvVersion.text.isNotEmpty())
        settings.mViewBind.privacy.performClick()
        val web = settings.opens(WebViewActivity::class.java)
        // The privacy row must open the web page with USER_AGREEMENT as its WebUrl extra.
        assertEquals(AndroidConfig.USER_AGREEMENT, web.intent.getStringExtra("WebUrl"))
    }

    @Test
    fun logOut() {
        signIn("Ann")
        val settings = openSettings()
        // Signing out needs the confirmation dialog. Afterwards Main must start LoginActivity and
        // the app must report no login.
        settings.mViewBind.signOut.performClick()
        confirm(settings)
        main.get().opens(LoginActivity::class.java)
        assertFalse(UserInfoManager.hasLogin())
    }

    @Test
    fun deleteMyAccount() {
        signIn("Ann")
        val settings = openSettings()
        // Deregistering also goes through the confirmation dialog. It then opens the web page with
        // DEREGISTER_ACCOUNT.
        settings.mViewBind.deregisterAccount.performClick()
        confirm(settings)
        val web = settings.opens(WebViewActivity::class.java)
        assertEquals(AndroidConfig.DEREGISTER_ACCOUNT, web.intent.getStringExtra("WebUrl"))
    }

    private fun confirm(settings: SettingActivity) {
        var dialog: CommonTipDialog? = null
        // The dialog is searched in the settings activity's fragment manager until its view
        // exists.
        waitFor { dialog = settings.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().firstOrNull(); dialog?.view != null }
        dialog!!.mBinding.confirmText.performClick()
    }
}
