/*
 * Logs in with an ID and password through LoginVM and sends the user onward based on the account
 * result. Two text watchers keep the login button enabled only while both fields hold text, and a
 * click checks them again before calling loginId. The result arrives as accountEntity in the
 * observed LoginStates. A non-null result saves the typed ID under key_login_id, which initView
 * reads back into the ID field on a later visit. The user then goes to ImproveInfoActivity when
 * the pair's second value is true, or to MainActivity when its first value is non-null.
 */
package com.nordalia.login

import toast.ToastUtils
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActLoginIdBinding
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.ext.show
import com.nordalia.common.ui.login.mvi.LoginStates
import com.nordalia.common.ui.login.mvi.LoginViewEvent
import com.nordalia.common.ui.login.viewmodel.LoginVM
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginIDActivity :
    Hilt_LoginIDActivity<LoginStates, LoginViewEvent, LoginVM, ActLoginIdBinding>() {
    override val mViewModel: LoginVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        isWhiteStatusBar(false)
        // Both watchers compute the same condition from both fields, so editing either one
        // re-checks the button; e.g. ID "123" with an empty password leaves it disabled.
        mViewBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBind.tvLogin.isEnabled =
                    mViewBind.etPwd.text?.isEmpty() == false && mViewBind.etId.text?.isEmpty() == false
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mViewBind.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBind.tvLogin.isEnabled =
                    mViewBind.etPwd.text?.isEmpty() == false && mViewBind.etId.text?.isEmpty() == false
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The fields are checked again on click with the ID first, so the toast names only the
        // first empty field. Loading is hidden by the loginId callback and again when a state is
        // rendered.
        mViewBind.tvLogin.setOnSingleClickListener(1500) {
            if (mViewBind.etId.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.id_cannot_empty)
            } else if (mViewBind.etPwd.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.pwd_cannot_empty)
            } else {
                showLoading()
                mViewModel.loginId(mViewBind.etId.text.toString(), mViewBind.etPwd.text.toString()) {
                    hideLoading()
                }
            }
        }
        // Sends the raw contents of both fields as a LoginSms event through process.
        mViewBind.tvSmsLogin.setOnSingleClickListener {
            mViewModel.process(
                LoginViewEvent.LoginSms(
                    mViewBind.etId.text.toString(), mViewBind.etPwd.text.toString()
                )
            )
        }
        // This button's visibility follows AndroidConfig.IS_DEBUG.
        mViewBind.tvSmsLogin.show(AndroidConfig.IS_DEBUG)

        // Prefills the ID with the value that renderViewState stores after an account result.
        mViewBind.etId.setText(MMKVUtils.getString("key_login_id"))
    }

    override fun renderViewState(viewStates: LiveData<LoginStates>) {
        viewStates.observeState(
            this,
            LoginStates::accountEntity) { accountInfo ->
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": renderViewState accountInfo=$accountInfo"))
            }
            hideLoading()
            // A null accountEntity only hides loading. Otherwise the typed ID is saved before any
            // navigation.
            accountInfo?.let {
                MMKVUtils.put("key_login_id", mViewBind.etId.text.toString())
                // When second is true, first is sent as KEY_USER_INFO to ImproveInfoActivity, and
                // this activity is not finished in this branch.
                if (accountInfo.second) {
                    startActivity(Intent(
                        this@LoginIDActivity,
                        ImproveInfoActivity::class.java
                    ).apply {
                        putExtra("KEY_USER_INFO", accountInfo.first)
                        `package` = packageName
                    })
                } else {
                    // In this branch MainActivity opens only when first is non-null. NEW_TASK with
                    // CLEAR_TASK makes it the root of a fresh task, and finish closes this screen.
                    accountInfo.first?.let {
                        startActivity(Intent(
                            this@LoginIDActivity,
                            MainActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            `package` = packageName
                        })
                        finish()
                    }
                }
            }

        }
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun title(): String {
        return getString(R.string.login)
    }

    override fun getViewBind(): ActLoginIdBinding {
        return ActLoginIdBinding.inflate(layoutInflater)
    }

}
