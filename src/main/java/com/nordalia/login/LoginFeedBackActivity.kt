/*
 * Collects a problem description and contact details for login feedback and sends them through
 * FeedBackV2VM when the toolbar's right button is pressed. It closes itself once feedBackFlow
 * reports success. A counter under the problem field is refreshed after every edit.
 */
package com.nordalia.login

import toast.ToastUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityLoginFeedBackBinding
import com.nordalia.login.viewmodel.FeedBackV2VM
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFeedBackActivity : Hilt_LoginFeedBackActivity<ActivityLoginFeedBackBinding>() {

    override val mViewModel: FeedBackV2VM by viewModels()

    override fun getViewBind(): ActivityLoginFeedBackBinding {
        return ActivityLoginFeedBackBinding.inflate(layoutInflater)
    }

    override fun setContentLayout(): Int {
        return 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }
        mViewBind.toolbar.setOnRightClickListener {
            // isBlank treats whitespace-only input as empty. The problem field is checked before
            // the contact field, so only the first missing field gets a toast.
            if (mViewBind.etProblem.text.toString().isBlank()) {
                ToastUtils.show(R.string.login_please_describe_the_problem_and_situation_you_encountered)
                return@setOnRightClickListener
            }
            if (mViewBind.etInformation.text.toString().isBlank()) {
                ToastUtils.show(R.string.login_please_leave_your_contact_information)
                return@setOnRightClickListener
            }
            // Contact information is passed first and the problem text second.
            mViewModel.feedbackV2(
                mViewBind.etInformation.text.toString(),
                mViewBind.etProblem.text.toString()
            )
        }
        mViewBind.etProblem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, e.g. 37 characters gives "37/100"; a null
                // Editable shows "0/100".
                mViewBind.tvNum.text = "${s?.length ?: 0}/100"
            }
        })

        // The collector runs in lifecycleScope. Only a success handler is passed, which toasts the
        // returned message and closes the screen.
        lifecycleScope.launch {
            mViewModel.feedBackFlow.collect {
                it.handleState(
                    onSuccess = { data, msg ->
                        ToastUtils.show(msg)
                        finish()
                    })
            }
        }

    }
}
