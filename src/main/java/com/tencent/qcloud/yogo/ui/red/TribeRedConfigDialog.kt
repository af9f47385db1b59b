/*
 * Lets the user pick a red packet amount and a packet count for one group, then sends it through
 * TribeRedVM. newInstance stores the group id in the arguments, and onViewCreated reads it, builds
 * two horizontal TribeRedConfigAdapter lists, starts collecting the view model flows and only then
 * requests the config. A config result fills both lists, and tapping an item moves that adapter's
 * choosePos. Send asks for confirmation and passes the two chosen items, while a successful send
 * result shows its message and closes the dialog.
 */
package com.tencent.qcloud.yogo.ui.red

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGroupRedConfigBinding
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.ServiceConfigManager
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TribeRedConfigDialog : Hilt_TribeRedConfigDialog<DialogGroupRedConfigBinding>() {

    private var groupId: String = ""
    val mViewModel: TribeRedVM by viewModels()
    private var adapterCoin: TribeRedConfigAdapter? = null
    private var adapterNumber: TribeRedConfigAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id rather than null.
        groupId = arguments?.getString(KEY_GROUP_ID).orEmpty()
        initView()
        // The fee rate from ServiceConfigManager fills the placeholder in the rule text.
        mBinding.tvRuleRedRate.text = ContextCompat.getString(
            requireContext(),
            R.string.red_rules_content_2
        ).format(ServiceConfigManager.getRoomRedBagFeeRate())
        collect()
        // The config request comes after collect() so its result arrives on a flow that is already
        // being collected.
        mViewModel.tribeRedConfig()
    }

    private fun collect() {
        // Both collectors run in the view lifecycle scope, so they stop when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.tribeRedConfigFlow.collect {
                it.handleState(onSuccess = { data, _ ->
                    adapterCoin?.choosePos = 0
                    adapterNumber?.choosePos = 0
                    adapterCoin?.submitList(data?.coinList)
                    adapterNumber?.submitList(data?.numList)
                })
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.tribeRedSendFlow.collect {
                it.handleState(onSuccess = { _, msg ->
                    ToastUtils.show(msg)
                    dismiss()
                })
            }
        }
    }

    private fun initView() {
        adapterCoin = TribeRedConfigAdapter()
        mBinding.rvCoin.adapter = adapterCoin
        mBinding.rvCoin.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapterNumber = TribeRedConfigAdapter()
        mBinding.rvNumber.adapter = adapterNumber
        mBinding.rvNumber.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Each list keeps its own selection, and the send step reads that index.
        adapterCoin?.setOnItemClickListener { _, _, position ->
            adapterCoin?.choosePos = position
        }

        adapterNumber?.setOnItemClickListener { _, _, position ->
            adapterNumber?.choosePos = position
        }

        // The back and rules buttons switch between the send form and the rules page by swapping
        // which of the two view groups is visible.
        mBinding.ivBack.singleClick {
            mBinding.groupRedRules.gone()
            mBinding.groupRed.visible()
        }

        mBinding.ivRules.singleClick {
            mBinding.groupRedRules.visible()
            mBinding.groupRed.gone()
        }

        mBinding.ivHistory.singleClick {

        }

        mBinding.ivClose.singleClick {
            dismiss()
        }

        mBinding.tvSend.singleClick {

            // An empty list has no item at choosePos, so sending stops here.
            if (adapterCoin?.items?.isEmpty() == true) return@singleClick
            if (adapterNumber?.items?.isEmpty() == true) return@singleClick

            // The send request is made only when the right-hand button of the confirmation dialog
            // is clicked.
            SingleDialog(
                requireContext(),
                getString(com.tencent.qcloud.tuikit.tuichat.R.string.red_doyou_send_red),
                onRightClick = {
                    val reward = adapterCoin!!.items[adapterCoin!!.choosePos]
                    val rewardNum = adapterNumber!!.items[adapterNumber!!.choosePos]
                    mViewModel.tribeSendRed(groupId, reward, rewardNum)
                }).showLoading()
        }
    }

    companion object {

        const val TAG = "TribeRedConfigDialog"

        private const val KEY_GROUP_ID = "GROUPID"

        /**
         * Pass the dialog's group id through the arguments.
         */
        fun newInstance(groupId: String): TribeRedConfigDialog {
            val dialog = TribeRedConfigDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_GROUP_ID, groupId)
            }
            return dialog
        }
    }

    // Height scaled from a 600-of-812 design layout
    override fun getDialogHeight(): Int {
        // Multiplying before dividing limits integer rounding, so a screen height of 1624 gives
        // 1624 * 600 / 812 = 1200.
        return (screenHeight * 600 / 812)
    }

    override fun getViewBind(): DialogGroupRedConfigBinding {
        return DialogGroupRedConfigBinding.inflate(layoutInflater)
    }

    /**
     * The backdrop behind the dialog is dimmed to 30 percent.
     */
    override fun getDimAmount(): Float = 0.3f
}
