/*
 * Shows a centered dialog of fixed size where the user types a whole-number amount to send to one
 * target user, checks it, and passes it to ChatSendRedVM.sendRedOne. The target uid is read from
 * the fragment arguments when the view is created. The result comes back through the view model's
 * sendStatus flow, which is collected for as long as the view exists. On success the dialog shows
 * a toast and closes. On the not-enough-money code it opens a recharge prompt, and any other error
 * is shown as a toast with its message and code.
 */
package com.tencent.qcloud.yogo.ui.red

import toast.ToastUtils
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.SendRedDialogLayoutBinding
import com.nordalia.common.api.notMoneyCode
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendRedDialogFragment : Hilt_SendRedDialogFragment<SendRedDialogLayoutBinding>(){

    /**
     * Filled from the arguments in onViewCreated; while it is null, sending is refused with a
     * toast.
     */
    private var sendTargetUid:String? = null

    override fun getViewBind(): SendRedDialogLayoutBinding {
        return SendRedDialogLayoutBinding.inflate(layoutInflater)
    }

    override fun getDialogHeight(): Int {
        return 408.dp
    }

    override fun getDialogWidth(): Int {
        return 324.dp
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Scoped to this fragment by viewModels(), so its state outlives a recreated dialog view.
     */
    val pageVm: ChatSendRedVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendTargetUid = arguments?.getString("key_targetUid")

        mBinding.ivSendRedClose.setOnClickListener {
            dismiss()
        }

        val tvSendRed = mBinding.tvSendRed
        tvSendRed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks within 800 ms
                val currentClickTime: Long = System.currentTimeMillis()
                // The last click time is stored on this button, so the 800 ms window only blocks
                // repeat clicks on it.
                if (currentClickTime - tvSendRed.lastClickTime > 800 || tvSendRed is Checkable) {
                    tvSendRed.lastClickTime = currentClickTime
                    if (mBinding.etSendRed.text.toString().isEmpty()){
                        return
                    }
                    // Text that is not a valid Int, such as "12a" or an overflowing number,
                    // becomes -1, and so does the check below reject it together with "0".
                    val sendSum = mBinding.etSendRed.text.toString().toIntOrNull() ?: -1
                    if (sendSum <= 0){
                        ToastUtils.show(getString(R.string.please_enter_the_correct_amount))
                        return
                    }
                    if (sendTargetUid == null){
                       ToastUtils.show("Sending target error")
                       return
                    }
                    // The amount is passed as the string of the parsed Int, so leading zeros are
                    // dropped, e.g. "007" is sent as "7".
                    pageVm.sendRedOne(sendTargetUid?: "0", sendSum.toString())
                }
            }
        })

        // The limit and fee rate are passed in this order to fill the send_red_rule placeholders.
        mBinding.tvSendRedRule.text = getString(
            R.string.send_red_rule,
            ServiceConfigManager.oneRedBagLimit(),ServiceConfigManager.oneRedBagFeeRate()
        )

        // Any state other than Success or Error is ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            pageVm.sendStatus.collect{
                if (it is UIState.Success){
                    ToastUtils.show(getString(R.string.send_success))
                    dismiss()
                }else if (it is UIState.Error){
                    LogTools.i("TAG", ":onViewCreated error=${it.message}--${it.code}")
                    // This code is treated as the case where the balance is too low, so a recharge
                    // prompt is shown instead of a plain toast.
                    if (it.code == notMoneyCode){
                        // 可能余额不足 去充值
                        val dialog = SingleDialog(requireContext(),
                            getString(R.string.gold_not_enough_please_recharge),
                            rightText = getString(com.nordalia.common.R.string.go_recharge),
                            onRightClick = {
                                RoutePage.jumpToPage(null, 9)
                            })
                        dialog.showLoading()
                    }else{
                        ToastUtils.show("${it.message}(${it.code})")
                    }
                }
            }
        }
    }
}
