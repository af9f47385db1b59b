/*
 * Email sign-in screen: the user enters an email and a code, can ask LoginVM to send a code, and
 * submits both to LoginVM. Two text watchers keep the login button enabled only while both fields
 * hold text, and both click handlers check the email's form before calling the view model. Results
 * come back through renderViewState. The account state sends a new user to ImproveInfoActivity or
 * an existing one to MainActivity, and a successful send state starts a 60-second countdown on the
 * send button.
 */
package com.nordalia.login

import toast.ToastUtils
import android.content.Intent
import android.os.CountDownTimer
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActLoginEmailBinding
import com.nordalia.common.ext.observeState
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.ext.singleClick
import com.nordalia.common.network.UIState
import com.nordalia.common.ui.login.mvi.LoginStates
import com.nordalia.common.ui.login.mvi.LoginViewEvent
import com.nordalia.common.ui.login.viewmodel.LoginVM
import com.nordalia.common.utils.LogTools
import com.nordalia.main.MainActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginEmailActivity :
    Hilt_LoginEmailActivity<LoginStates, LoginViewEvent, LoginVM, ActLoginEmailBinding>() {
    /**
     * Set only when a code send succeeds, and kept here so onDestroy can cancel it and stop it
     * from updating the view afterwards.
     */
    var countDownTimer: CountDownTimer? = null
    override val mViewModel: LoginVM by viewModels()
    override fun showToolBar(): Boolean {
        return true
    }

    override fun title(): String {
        return getString(R.string.email_login)
    }

    override fun getViewBind(): ActLoginEmailBinding {
        return ActLoginEmailBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        isWhiteStatusBar(false)
        // Both watchers apply the same rule to both fields' current text, so editing either field
        // re-evaluates the button.
        mViewBind.pwdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBind.loginText.isEnabled = mViewBind.pwdEdit.text?.isNotEmpty() == true && mViewBind.idEdit.text?.isNotEmpty() == true

            }
        })
        mViewBind.idEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBind.loginText.isEnabled = mViewBind.pwdEdit.text?.isNotEmpty() == true && mViewBind.idEdit.text?.isNotEmpty() == true

            }
        })


        // Three checks run in order (empty email, empty code, email form), and each one returns
        // early with its own toast before the loading indicator is shown.
        mViewBind.loginText.setOnSingleClickListener(1500) {
            if (mViewBind.idEdit.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.please_enter_email)
                return@setOnSingleClickListener
            }
            if (mViewBind.pwdEdit.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.please_enter_email_code)
                return@setOnSingleClickListener
            }
            if (!mViewBind.idEdit.text.toString().contains("@") || !mViewBind.idEdit.text.toString().contains(".")){
                ToastUtils.show(this.getString(R.string.please_enter_a_valid_email_address))
                return@setOnSingleClickListener
            }
            showLoading()
            // The callback hides the loading indicator, and renderViewState also hides it when
            // account state arrives.
            mViewModel.loginEmail(mViewBind.idEdit.text.toString(), mViewBind.pwdEdit.text.toString()) {
                this.hideLoading()
            }
        }
        // Only the email is checked here; the code field may be empty.
        mViewBind.sendCodeText.singleClick {
            if (mViewBind.idEdit.text.isNullOrEmpty()) {
                ToastUtils.show(R.string.please_enter_email)
                return@singleClick
            }
            if (!mViewBind.idEdit.text.toString().contains("@") || !mViewBind.idEdit.text.toString().contains(".")){
                ToastUtils.show(this.getString(R.string.please_enter_a_valid_email_address))
                return@singleClick
            }
            // The outcome arrives through smsState, which renderViewState collects.
            mViewModel.emailSms(mViewBind.idEdit.text.toString())
        }

    }

    override fun renderViewState(viewStates: LiveData<LoginStates>) {
        // accountEntity is read as a pair: the second value chooses the branch and the first is
        // the user object.
        viewStates.observeState(
            this, LoginStates::accountEntity
        ) {
            LogTools.i(": renderViewState accountInfo=$it")
            this.hideLoading()
            if (it != null) {
                // On this branch the first value must be a Parcelable or the cast throws, and this
                // screen is not finished, so it stays on the back stack.
                if (it.second as Boolean) {
                    val intent = Intent(this, ImproveInfoActivity::class.java)
                    intent.putExtra(
                        "KEY_USER_INFO",
                        it.first as Parcelable
                    )
                    intent.setPackage(packageName)
                    startActivity(intent)
                } else {
                    // When the flag is false and the first value is null, nothing happens beyond
                    // hiding the loading indicator.
                    if (it.first != null) {
                        val intent = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK clears the whole task, including this screen,
                        // so Back cannot return to login.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        intent.setPackage(packageName)
                        startActivity(intent)
                        finish()
                    }

                }
            }
        }
        // Collecting in lifecycleScope stops when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.smsState.collect {
                when (it) {
                    is UIState.Error -> {
                        ToastUtils.show(it.message)

                    }

                    is UIState.Success -> {
                        // Disable the send button for 60 seconds, showing the seconds left
                        countDownTimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division truncates, so 59,999 ms remaining shows '59s'.
                                val secondsLeft = (millisUntilFinished / 1000).toInt()
                                // onTick fires right after start(), so the button is disabled at
                                // once and stays disabled through every tick.
                                mViewBind.sendCodeText.isEnabled = false
                                mViewBind.sendCodeText.text = "${secondsLeft}s"
                            }

                            // Re-enables the button and restores its label so another code can be
                            // requested.
                            override fun onFinish() {
                                mViewBind.sendCodeText.isEnabled = true
                                mViewBind.sendCodeText.text = getString(R.string.send)
                            }
                        }.start()

                    }

                    else -> {

                    }
                }
            }

        }

    }


}
