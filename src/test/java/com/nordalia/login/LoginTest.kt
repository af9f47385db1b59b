/*
 * Robolectric tests of the login screens. They cover Google, email code and ID-with-password
 * login, the refusals of a wrong code or password, consent to the terms, and the help feedback
 * form. Each test checks what Backend recorded (requests, accounts, feedback) together with the
 * toasts and the activities the screens start. member seeds an account with nick and avatar set,
 * so a login by that key goes to MainActivity rather than the profile screen.
 */
package com.nordalia.login

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import backend.Backend
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.lastClickTime
import com.nordalia.main.MainActivity
import com.nordalia.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTest

class LoginTest : AppTest() {

    private fun loginScreen(agree: Boolean = true): LoginActivity {
        val splash = launch(SplashActivity::class.java).get()
        return follow(splash, LoginActivity::class.java).get().also {
            // The privacy box is set directly; with agree = false every login icon is refused with
            // a toast.
            it.mViewBind.privacyCheckBox.isChecked = agree
        }
    }

    /** A registered user with a finished profile, reached by this login key. */
    private fun member(loginKey: String, password: String? = null): Long {
        // Backend's login creates or finds the account for the key; the mail: prefix marks it as
        // an email key.
        val account = Backend.store().login(loginKey)
        Backend.store().user(account.uid).apply { nick = "Bob"; avatar = Backend.url() + "/files/bob.png" }
        // A password is set only when given, for the ID login tests.
        if (password != null) Backend.store().setPassword(account.uid, password)
        return account.uid
    }

    @Test
    fun logInWithGoogle() {
        CredentialProviderPlayServicesImpl.signedInAccount = "ann@gmail.com"
        val login = loginScreen()
        login.mViewBind.googleLoginIcon.performClick()
        val improve = follow(login, ImproveInfoActivity::class.java).get()
        // The profile screen receives the Google email, since a new account has no finished
        // profile.
        assertEquals("ann@gmail.com", improve.email)
        val call = Backend.received().first { it.path == "/account/thirdParty/v2/login" }
        // The third-party login request carries type "4" for Google along with the email.
        assertEquals("4", call.params["type"])
        assertEquals("ann@gmail.com", call.params["email"])
        assertEquals(1, Backend.store().users().size)
    }

    @Test
    fun logInWithEmailCode() {
        member("mail:bob@example.com")
        val login = loginScreen()
        login.mViewBind.emailLoginIcon.performClick()
        val screen = follow(login, LoginEmailActivity::class.java).get()
        val views = screen.mViewBind
        views.idEdit.setText("bob@example.com")
        views.sendCodeText.performClick()
        // The send-code button counts down with text ending in "s" and stays disabled while it
        // does.
        waitFor { views.sendCodeText.text.endsWith("s") }
        assertTrue(!views.sendCodeText.isEnabled)
        // The code comes from the last mail Backend recorded for this address.
        views.pwdEdit.setText(Backend.lastMailCode("bob@example.com"))
        views.loginText.performClick()
        follow(screen, MainActivity::class.java)
        // The email screen finishes once MainActivity is started.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongEmailCodeIsRefused() {
        member("mail:bob@example.com")
        val screen = launch(LoginEmailActivity::class.java).get()
        screen.mViewBind.sendCodeText.performClick()
        // With the email field empty, tapping send code only toasts the please_enter_email string.
        assertEquals(screen.getString(com.nordalia.capsule.R.string.please_enter_email), ShadowToast.getTextOfLatestToast())
        screen.mViewBind.idEdit.setText("bob@example.com")
        screen.mViewBind.pwdEdit.setText("000000x")
        screen.mViewBind.loginText.performClick()
        // The refusal toast carries error code 1001 from Backend for the wrong code.
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("1001") == true }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun logInWithIdAndPassword() {
        val uid = member("mail:bob@example.com", password = "s3cret")
        val login = loginScreen()
        login.mViewBind.loginText.performClick()
        val screen = follow(login, LoginIDActivity::class.java).get()
        screen.mViewBind.etId.setText(uid.toString())
        screen.mViewBind.etPwd.setText("s3cret")
        screen.mViewBind.tvLogin.performClick()
        follow(screen, MainActivity::class.java)
        // The password parameter must differ from the typed text, so it is not sent as typed.
        val sent = Backend.received().first { it.path == "/account/id/login" }.params["password"]
        assertTrue(sent != "s3cret")
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val uid = member("mail:bob@example.com", password = "s3cret")
        val screen = launch(LoginIDActivity::class.java).get()
        screen.mViewBind.etId.setText(uid.toString())
        screen.mViewBind.etPwd.setText("guess")
        screen.mViewBind.tvLogin.performClick()
        // Error code 1002 is the refusal for a wrong password.
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("1002") == true }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun readTheTermsBeforeLoggingIn() {
        val login = loginScreen(agree = false)
        login.mViewBind.googleLoginIcon.performClick()
        login.mViewBind.emailLoginIcon.performClick()
        // Both icons are refused while unchecked; the latest toast asks for the agreement first.
        assertEquals(login.getString(com.nordalia.capsule.R.string.please_agree_to_the_agreement_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        val text = login.mViewBind.privacyText
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)[0].onClick(text)
        idle()
        // The web screen may be started from the application or from the activity, so both queues
        // are checked.
        val web = shadowOf(app as Application).nextStartedActivity ?: shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(AndroidConfig.SERVICE_AGREEMENT, web.getStringExtra("WebUrl"))
    }

    @Test
    fun sendLoginHelpFeedback() {
        val login = loginScreen(agree = false)
        login.mViewBind.helpText.performClick()
        val screen = follow(login, LoginFeedBackActivity::class.java).get()
        val submit = screen.mViewBind.toolbar.findViewById<TextView>(com.nordalia.common.R.id.tv_custom_right)
        // The submit button sits in the toolbar's right slot and must be visible even without
        // agreement.
        assertEquals(android.view.View.VISIBLE, submit.visibility)
        submit.performClick()
        assertEquals(screen.getString(com.nordalia.capsule.R.string.login_please_describe_the_problem_and_situation_you_encountered),
            ShadowToast.getTextOfLatestToast())
        screen.mViewBind.etProblem.setText("I can't log in")
        screen.mViewBind.etInformation.setText("ann@example.com")
        // Clears the last-tap time stored on the view, so the second tap right after the first is
        // not dropped.
        submit.lastClickTime = 0
        submit.performClick()
        waitFor { screen.isFinishing }
        // Exactly one feedback entry must exist, holding the problem text and the contact.
        val entry = Backend.store().feedback().single()
        assertEquals("I can't log in" to "ann@example.com", entry.desc to entry.contact)
    }
}
