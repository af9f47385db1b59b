/*
 * Shows a centred, fixed-size dialog describing a one-to-one red envelope. The envelope arrives as
 * a JSON string under the argument key_redInfo and is parsed with Gson in onViewCreated. It then
 * drives the sender's avatar, nickname, amount and a tip that depends on its status. Both buttons
 * only dismiss the dialog.
 */
package com.tencent.qcloud.yogo.ui.red

import android.os.Bundle
import android.view.Gravity
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.OpenChatRedDialogLayoutBinding
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadCircleAvatar

@AndroidEntryPoint
class OpenChatRedDialogFragment : Hilt_OpenChatRedDialogFragment<OpenChatRedDialogLayoutBinding>() {


    /**
     * Stays null when key_redInfo is absent; every read below uses safe calls on it.
     */
    private var sendRedInfo: RedOneEntity? = null


    override fun getViewBind(): OpenChatRedDialogLayoutBinding {
        return OpenChatRedDialogLayoutBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 283 by 430 are dp values that getDp converts to pixels for the dialog size.
     */
    override fun getDialogWidth(): Int {
        return 283.getDp()
    }

    override fun getDialogHeight(): Int {
        return 430.getDp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendRedInfo = arguments?.getString("key_redInfo")?.let {
            Gson().fromJson(it, RedOneEntity::class.java)
        }

        mBinding.tvOpenRedSava.setOnClickListener {
            dismiss()
        }
        mBinding.tvOpenRedClose.setOnClickListener {
            dismiss()
        }
        mBinding.ivSendAvatar.loadCircleAvatar(sendRedInfo?.sendAvatar ?: "")
        mBinding.tvSendRedNick.text = sendRedInfo?.sendNick ?: ""
        mBinding.tvSendRedNum.text = "${sendRedInfo?.sendGoldNum}"


        // Tip text depends on the red envelope status
        mBinding.tvOpenRedSava.show(sendRedInfo?.status == 1)
        // Status 1 also shows the save button with the deposited tip, 2 and 5 share the
        // already-received text, and any other or null status leaves the tip text unchanged.
        when (sendRedInfo?.status) {
            1 -> {
                mBinding.tvOpenRedTip.text = getString(com.nordalia.common.R.string.deposited_into_your_account)
            }

            2 -> {
                mBinding.tvOpenRedTip.text = getString(com.nordalia.common.R.string.has_receive_red)
            }

            3 -> {
                mBinding.tvOpenRedTip.text = getString(R.string.the_red_envelope_has_expired)
            }

            4 -> {
                mBinding.tvOpenRedTip.text = getString(R.string.red_envelope_waiting_to_be_received)
            }

            5 -> {
                mBinding.tvOpenRedTip.text = getString(com.nordalia.common.R.string.has_receive_red)
            }
        }


    }

}
