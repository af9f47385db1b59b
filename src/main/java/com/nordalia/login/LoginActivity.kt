/*
 * Runs the login screen: it wipes stored user data, shows the app version, and offers Google,
 * email and ID login plus a help screen, with the three login routes gated by a privacy-agreement
 * checkbox. Google login first asks CredentialManager for a Google ID token and, on any failure
 * except a user cancel, falls back to the intent-based GoogleSignIn flow, whose result comes back
 * through onActivityResult. Both paths meet in firebaseAuthWithGoogle, which signs into
 * FirebaseAuth and passes the uid and email to LoginVM.loginWithGoogle. renderViewState then opens
 * either the profile-completion screen or the main screen from the account state. The stored
 * "key_loginType" value (1 for the intent flow, 2 for CredentialManager) tells signOut which
 * provider to clear when the screen is opened with "key_Quit" set to "1".
 */
package com.nordalia.login

import toast.ToastUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.therouter.TheRouter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActLoginBinding
import com.nordalia.common.api.ExceptionInfo
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.login.mvi.LoginStates
import com.nordalia.common.ui.login.mvi.LoginViewEvent
import com.nordalia.common.ui.login.viewmodel.LoginVM
import com.nordalia.common.utils.AppInfoUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.main.MainActivity
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic arguments bind this screen to LoginStates, LoginViewEvent, LoginVM and the
 * ActLoginBinding produced by getViewBind.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginStates, LoginViewEvent, LoginVM, ActLoginBinding>() {

    var keyQuit = false

    override fun getViewBind(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override val mViewModel: LoginVM by viewModels()

    private lateinit var auth: FirebaseAuth

    /**
     * Request code used by showGoogleSignInIntent and checked in onActivityResult, so that only
     * the GoogleSignIn result is handled there.
     */
    val RC_SIGN_IN = 1000

    private lateinit var credentialManager: CredentialManager
    /**
     * Set only in handleSignIn, so it stays null when login goes through the intent fallback;
     * renderViewState forwards it to ImproveInfoActivity.
     */
    var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isWhiteStatusBar(false)

        // 初始化路由
        TheRouter.inject(this)

        // Stored user data is cleared each time this screen is created, before any new login can
        // fill it again.
        UserInfoManager.clearAllData()

        // For example, version name 1.4.0 with version code 14 is shown as "V1.4.0(14)".
        mViewBind.versionText.text =
            "V${AppInfoUtil.getAppVersionName(this)}(${
                AppInfoUtil.getAppVersionCode(this)
            })"

        // 初始化 FirebaseAuth
        auth = Firebase.auth

        // 初始化 CredentialManager
        credentialManager = CredentialManager.create(baseContext)

        // This check must come after auth and credentialManager are assigned, because signOut may
        // use both; a null intent or a missing extra leaves the value null and skips sign-out.
        val exitKey: String? = intent?.getStringExtra("key_Quit")
        if (exitKey == "1") {
            signOut()
        }
    }

    /**
     * Builds "prefix service & privacy", where the two padded titles are clickable spans that open
     * the matching agreement page and the prefix and " & " stay plain text.
     */
    private fun createRichText(): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()

        // 普通文本
        val prefix = getString(R.string.login_privacy_hint_niu)
        // The spaces sit inside the span text, so they are coloured and clickable along with the
        // title.
        val highlight1 = " " + getString(R.string.login_service) + " "
        val highlight2 = " " + getString(R.string.login_privacy)

        spannableString.append(prefix)

        // 添加第一个点击事件
        spannableString.append(
            highlight1,
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Opens the router's web page with the service agreement URL and its title
                    // shown in the header.
                    TheRouter.build("web/activity/page")
                        .withString("WebTitle", getString(R.string.login_service))
                        .withString("WebUrl", AndroidConfig.SERVICE_AGREEMENT)
                        .withBoolean("showTitle", true)
                        .navigation()
                }

                // super first applies the default link colour and underline; the two lines after
                // it replace the colour and remove the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_B100FD)
                    ds.isUnderlineText = false
                }
            },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.append(" & ")

        // 添加第二个点击事件
        spannableString.append(
            highlight2,
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Same route as the first span, but with the privacy title and the
                    // USER_AGREEMENT URL.
                    TheRouter.build("web/activity/page")
                        .withString("WebTitle", getString(R.string.login_privacy))
                        .withString("WebUrl", AndroidConfig.USER_AGREEMENT)
                        .withBoolean("showTitle", true)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_B100FD)
                    ds.isUnderlineText = false
                }
            },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            googleLoginIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // Manual debounce: with a click accepted at t=1000 ms, a click at t=1500 is
                    // dropped (500 is not above 800) and one at t=1900 is accepted; a Checkable
                    // view skips the time test.
                    if (currentTime - googleLoginIcon.lastClickTime > 800L || googleLoginIcon is Checkable) {
                        // The time is stored before the checkbox test, so a click rejected for the
                        // unchecked agreement still opens a new 800 ms window.
                        googleLoginIcon.lastClickTime = currentTime
                        (googleLoginIcon as AppCompatImageView).let {
                            if (!privacyCheckBox.isChecked) {
                                ToastUtils.show(getString(R.string.please_agree_to_the_agreement_first))
                                // Returns from onClick, so neither loading nor the credential
                                // request starts.
                                return
                            }
                            // The loading indicator is shown here and hidden again on the failure
                            // paths of the Google flow and by the final callback passed to
                            // loginWithGoogle.
                            showLoading()
                            launchCredentialManager()
                        }
                    }
                }
            })
            emailLoginIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - emailLoginIcon.lastClickTime > 800L || emailLoginIcon is Checkable) {
                        emailLoginIcon.lastClickTime = currentTime
                        (emailLoginIcon as AppCompatImageView).let {
                            if (!privacyCheckBox.isChecked) {
                                ToastUtils.show(getString(R.string.please_agree_to_the_agreement_first))
                                return
                            }
                            startActivity(Intent(this@LoginActivity, LoginEmailActivity::class.java).apply {
                                setPackage(packageName)
                            })
                        }
                    }
                }
            })
            // ID login uses the shared single-click extension instead of the manual time check,
            // but keeps the same agreement gate.
            loginText.setOnSingleClickListener { view ->

                if (!privacyCheckBox.isChecked) {
                    ToastUtils.show(getString(R.string.please_agree_to_the_agreement_first))
                    return@setOnSingleClickListener
                }

                startActivity(Intent(this@LoginActivity, LoginIDActivity::class.java).apply {
                    setPackage(packageName)
                })
            }
            // Help is debounced like the icons but is not gated by the agreement checkbox.
            helpText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - helpText.lastClickTime > 800L || helpText is Checkable) {
                        helpText.lastClickTime = currentTime
                        (helpText as TextView).let {
                            startActivity(Intent(this@LoginActivity, LoginFeedBackActivity::class.java).apply {
                                setPackage(packageName)
                            })
                        }
                    }
                }
            })

            // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
            privacyText.text = createRichText()
            // 必须设置，否则点击无效
            privacyText.movementMethod = LinkMovementMethod.getInstance()

            // 可选：移除按下时的背景高亮
            privacyText.highlightColor = Color.TRANSPARENT
        }

    }

    override fun renderViewState(viewStates: LiveData<LoginStates>) {
        // The observed pair holds the account data first and a new-user flag second; a null pair
        // is ignored.
        viewStates.observeState(this, LoginStates::accountEntity) {
            if (it != null) {
                // A new user is sent to ImproveInfoActivity and this screen is kept open, while an
                // existing user with non-null account data goes to MainActivity and this screen is
                // finished.
                if (it.second) {
                    //新用户
                    startActivity(Intent(this@LoginActivity, ImproveInfoActivity::class.java).apply {
                        putExtra("k_email", email)
                    })
                } else {
                    it.first?.let { info ->
                        // 直接跳转到主界面
                        startActivity(Intent(this, MainActivity::class.java).apply {
                            setPackage(packageName)
                        })
                        finish()
                    }
                }
            }
        }
    }


    // FirebaseAuth 认证
    private fun firebaseAuthWithGoogle(idToken: String) {
        // Only the Google ID token is given; the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener is bound to this activity, so it is scoped to the activity's lifecycle
        // rather than held globally.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    // A missing Firebase user sends an empty uid and a null email; the error
                    // callback turns the throwable into a "failed,message(code)" toast, and the
                    // last callback hides the loading indicator.
                    mViewModel.loginWithGoogle(user?.uid ?: "", user?.email, {
                        val exception = ExceptionInfo.fetchErrorEntity(it)
                        ToastUtils.show("failed,${exception.message}(${exception.code})")
                    }, {
                        hideLoading()
                    })
                } else {
                    // Sign in failed, display a message to the user.
                    hideLoading()
                    // A failed Firebase sign-in hides loading and asks the user to retry; the view
                    // model is not called.
                    ToastUtils.show("login failed,try again")
                }
            }
    }

    // Sign In 凭证处理
    private fun handleSignIn(credential: Credential) {
        // 检查提供的凭证的提供者是否是 Google ID token.
        if (credential is CustomCredential && credential.type ==
            GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            // 使用 Google ID Token 创建 Google ID Token credential.
            val googleIdTokenCredential = GoogleIdTokenCredential
                .createFrom(credential.data)
            // Debug logging only runs when LogTools.sOpenLog is on.
            if (LogTools.sOpenLog) {
                val log = StringBuilder()
                log.append(": googleIdTokenCredential=").append(googleIdTokenCredential)
                Log.i("TAG", LogTools.buildLog(log.toString()))
            }

            // The credential id is kept as the email that renderViewState later hands to
            // ImproveInfoActivity.
            email = googleIdTokenCredential.id

            if (LogTools.sOpenLog) {
                val log = StringBuilder()
                log.append(": email=").append(email)
                Log.i("TAG", LogTools.buildLog(log.toString()))
            }

            firebaseAuthWithGoogle(googleIdTokenCredential.idToken)

            // Login type 2 is stored right after the asynchronous Firebase sign-in starts,
            // whatever its outcome, so a later signOut clears both Firebase and CredentialManager
            // state.
            MMKVUtils.put("key_loginType", 2)
        } else {
            // 失败操作
            hideLoading()
            // The unexpected credential type is shown in the toast to tell it apart from other
            // failures.
            ToastUtils.show("Login failed,try again(${credential.type})")
            // Catch any unrecognized credential type here.
            if (LogTools.sOpenLog) {
                Log.w("TAG", LogTools.buildLog("Credential is not of type Google ID!"))
            }
        }
    }

    // GetCredential 请求
    fun launchCredentialManager() {
        // 使用 GetGoogleIdOption 构建 Google ID Token 请求
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(getString(R.string.google_id))
            .setFilterByAuthorizedAccounts(false)
            .build()

        // request token
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // The request runs in lifecycleScope, so it is cancelled with the activity; getCredential
        // suspends while the account picker is on screen.
        lifecycleScope.launch {

            try {
                // 启动 Credential Manager UI
                val result = credentialManager.getCredential(
                    context = this@LoginActivity,
                    request = request
                )

                // 处理 Sign In 成功事件
                handleSignIn(result.credential)
            } catch (e: GetCredentialException) {

                // Sign In 没有成功的处理场景
                hideLoading()
                // A user cancel ends the attempt quietly; every other GetCredentialException falls
                // through to the intent flow and is recorded as an event.
                if (e.type == "android.credentials.GetCredentialException.TYPE_USER_CANCELED") {
                    return@launch
                }
                // The fallback starts after loading has already been hidden, so no loading
                // indicator is shown while the GoogleSignIn screen is up.
                showGoogleSignInIntent()
                if (LogTools.sOpenLog) {
                    Log.d("TAG", LogTools.buildLog("Couldn't retrieve user's credentials: " + e.type + "--" + e.errorMessage))
                }
                RecordEventManager.recordLogException(name = e.type, extra = e.errorMessage?.toString())
            }
        }
    }

    // Intent 式的 Sign In 启动
    private fun showGoogleSignInIntent() {
        // Type 1 is stored before the intent flow starts, so it is kept even if that flow then
        // fails.
        MMKVUtils.put("key_loginType", 1)
        // Configure Google sign-in
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_id)) // Your web client ID
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent = googleSignInClient.signInIntent
        // The result is delivered to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    // Intent 式的 Sign In 回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are only passed to super.
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in did not succeed, including when the
                // user backs out of the picker.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                hideLoading()
                // The toast shows the GoogleSignIn status code and message.
                ToastUtils.show("failed,${e.statusCode},${e.message}")
                if (LogTools.sOpenLog) {
                    Log.d("GoogleSignIn", LogTools.buildLog("signInResult:failed code=" + e.statusCode))
                }
            }
        }
    }

    private fun signOut() {
        // The default 0, or any value other than 1 and 2, matches no branch, so nothing is signed
        // out.
        val loginType = MMKVUtils.getInt("key_loginType", 0)
        when (loginType) {
            1 -> {
                // Google Sign-In Intent 式的登出
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(": signOut"))
                }
                // The same web client ID as in showGoogleSignInIntent is used, so the client signs
                // out the account that flow signed in.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_id))
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(this, gso)
                googleSignInClient.signOut()
            }

            // Firebase sign-out runs at once; clearing CredentialManager state suspends, so it
            // runs in a coroutine.
            2 -> {
                // Google Sign in 登出
                auth.signOut()
                // 清除认证的总动
                lifecycleScope.launch {
                    try {
                        // Creates a new instance of the ClearCredentialStateRequest class
                        val clearRequest = ClearCredentialStateRequest()
                        // Clears the current user credential state and credential state
                        credentialManager.clearCredentialState(clearRequest)
                    } catch (e: ClearCredentialException) {
                        // A failed clear is only logged; it does not stop the screen or change the
                        // stored login type.
                        if (LogTools.sOpenLog) {
                            Log.i("TAG", LogTools.buildLog("Couldn't clear user credentials: ${e.localizedMessage}"))
                        }
                    }
                }
            }
        }
    }
}
