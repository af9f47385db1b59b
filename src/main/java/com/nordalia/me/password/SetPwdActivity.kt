/*
 * Drives a password screen that either sets a password for the first time or changes an existing
 * one. On start it hides all input rows, subscribes to three view-model flows and then asks the
 * view model to check the password state. The check result decides whether the old-password row is
 * shown. From then on, that row's visibility controls both the button rule in setConfirmEnabled
 * and which view-model call the button makes. Text watchers keep each clear icon and the button
 * state in step with the fields. A successful set or change shows the returned message and closes
 * the screen.
 */
package com.nordalia.me.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.R
import com.nordalia.me.databinding.ActSetPwdBinding
import toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * The old-password row's visibility is the only mode flag on this screen, and only the
 * checkPwdFlow result changes it.
 */
@AndroidEntryPoint
class SetPwdActivity : Hilt_SetPwdActivity<ActSetPwdBinding>() {
    /**
     * Lazy, so it holds the user info flow's value from the first access only; later emissions are
     * not seen here.
     */
    private val userInfoEntity: UserEntity? by lazy { UserInfoManager.userInfoFlow.value }
    override val mViewModel: SetPwdVM by viewModels()

    override fun getViewBind(): ActSetPwdBinding {
        return ActSetPwdBinding.inflate(layoutInflater)
    }

    /**
     * The layout brings its own toolbar, whose back click finishes the activity.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All rows start hidden, so no password can be typed until checkPwd answers and the
        // collector shows the right rows.
        mViewBind.llOldPwd.gone()
        mViewBind.llNewPw.gone()
        mViewBind.llConfirmPw.gone()
        mViewBind.toolbar.setOnBackClickListener { finish() }
        // All three watchers share one pattern: after each edit, show the field's clear icon only
        // while it has text, then recompute the button state.
        mViewBind.etOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    mViewBind.ivOldClear.visibility = View.VISIBLE
                } else {
                    mViewBind.ivOldClear.visibility = View.GONE
                }
                setConfirmEnabled()
            }

        })
        mViewBind.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    mViewBind.ivNewClear.visibility = View.VISIBLE
                } else {
                    mViewBind.ivNewClear.visibility = View.GONE
                }
                setConfirmEnabled()
            }

        })
        mViewBind.etConfirmPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    mViewBind.ivConfirmClear.visibility = View.VISIBLE
                } else {
                    mViewBind.ivConfirmClear.visibility = View.GONE
                }
                setConfirmEnabled()
            }

        })
        // Checked shows plain text through HideReturnsTransformationMethod; unchecked masks it
        // again with PasswordTransformationMethod.
        mViewBind.cbSeeNewPw.setOnCheckedChangeListener { btn, checked ->
            if (checked) {
                mViewBind.etNewPwd .transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBind.etNewPwd .transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so it is put back at the
            // end. A null text falls back to position 0.
            mViewBind.etNewPwd.setSelection(mViewBind.etNewPwd.text?.length ?: 0)
        }
        mViewBind.cbOldSeePw.setOnCheckedChangeListener { btn, checked ->
            if (checked) {
                mViewBind.etOldPwd .transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBind.etOldPwd .transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mViewBind.etOldPwd.setSelection(mViewBind.etOldPwd.text?.length ?: 0)
        }
        mViewBind.cbSeeConfirmPw.setOnCheckedChangeListener { btn, checked ->
            if (checked) {
                mViewBind.etConfirmPwd .transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBind.etConfirmPwd .transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mViewBind.etConfirmPwd.setSelection(mViewBind.etConfirmPwd.text?.length ?: 0)
        }
        // Clearing with setText fires this field's watcher, which hides the icon and runs
        // setConfirmEnabled again.
        mViewBind.ivOldClear.singleClick {
            mViewBind.etOldPwd.setText("")
        }
        mViewBind.ivNewClear.singleClick {
            mViewBind.etNewPwd.setText("")
        }
        mViewBind.ivConfirmClear.singleClick {
            mViewBind.etConfirmPwd.setText("")
        }
        mViewBind.tvSetPwd.singleClick {
            // Matching is checked before any request. For example, new "abc1" with confirm "abc2"
            // only shows the toast, and nothing reaches the view model.
            if (mViewBind.etNewPwd.text.toString() != mViewBind.etConfirmPwd.text.toString()) {
                ToastUtils.show(R.string.setpw_two_passwords_do_not_match)
            } else {
                // A visible old row means checkPwd reported isChanged true, so the change call
                // also sends the old password. A hidden row means first-time setup with just new
                // and confirm.
                if (mViewBind.llOldPwd.visibility == View.VISIBLE) {
                    mViewModel.changePwd(
                        mViewBind.etNewPwd.text.toString(),
                        mViewBind.etConfirmPwd.text.toString(),
                        mViewBind.etOldPwd.text.toString(),
                    )
                } else {
                    mViewModel.firstSetPwd(
                        mViewBind.etNewPwd.text.toString(),
                        mViewBind.etConfirmPwd.text.toString(),
                    )
                }
            }
        }
        // The collectors are started first, and then the check is requested. Its result decides
        // which rows appear.
        collectData()
        mViewModel.checkPwd()
    }

    private fun collectData() {
        // Each flow runs in its own coroutine because collect suspends while the flow is active.
        // lifecycleScope cancels these when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.checkPwdFlow.collect {
                // The comparison == true treats a null flag as false, so only an explicit true
                // shows the old-password row. The new and confirm rows appear in either case.
                it.handleState(onSuccess = { isChanged, msg ->
                    mViewBind.llOldPwd.isVisible = isChanged == true
                    mViewBind.llNewPw.visible()
                    mViewBind.llConfirmPw.visible()
                })
            }
        }
        lifecycleScope.launch {
            mViewModel.firstPwdFlow.collect {
                // Only success is handled here. The returned message is shown and the screen
                // closes, the same as for a change below.
                it.handleState(onSuccess = { succ, msg ->
                    ToastUtils.show(msg)
                    finish()
                })
            }
        }
        lifecycleScope.launch {
            mViewModel.changePwdFlow.collect {
                it.handleState(onSuccess = { succ, msg ->
                    ToastUtils.show(msg)
                    finish()
                })
            }
        }
    }


    // Enables the confirm button only while every visible password field has text, and disables it otherwise.
    private fun setConfirmEnabled() {
        // This disables the button and returns early when any visible field is empty. The old field counts only
        // while its row is visible, so leftover text in a hidden old field is ignored.
        if ((mViewBind.llOldPwd.visibility == View.VISIBLE && mViewBind.etOldPwd.text.isNullOrEmpty()) ||
            mViewBind.etNewPwd.text.isNullOrEmpty() || mViewBind.etConfirmPwd.text.isNullOrEmpty()) {
            mViewBind.tvSetPwd.isEnabled = false
            return
        }
        // This is reached only when every counted field has text. Whether new and confirm match is
        // left to the click handler.
        mViewBind.tvSetPwd.isEnabled = true
    }
}
