/*
 * Shows a centered dialog for opening a red packet inside a room. newInstance passes the packet
 * entity through the fragment arguments, and onViewCreated reads it back to show the sender's
 * avatar and name. The open button asks the activity-scoped CapsuleVM to receive the packet. For
 * type 3 packets the button stays disabled behind a countdown until receiveStartTime. The dialog
 * collects the view model's receive flow and, on success, replaces the open layout with the
 * amount, the receiver counts and a list of receivers; errors and expired packets only show a
 * toast.
 */
package com.nordalia.capsule.redpack

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogRedOpenRoomBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.launchCountdown
import com.nordalia.common.utils.loadImg
import toast.ToastUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RedPackOpenRoomDialog : Hilt_RedPackOpenRoomDialog<DialogRedOpenRoomBinding>() {
    companion object {
        const val TAG = "RedPackOpenRoomDialog"
        /**
         * Build the dialog through this method, because onViewCreated binds nothing unless the
         * "REDPACKINFO" argument holds a packet.
         */
        fun newInstance(entity: RedPackEntity): RedPackOpenRoomDialog {
            val dialog = RedPackOpenRoomDialog()
            val args = Bundle()
            args.putParcelable("REDPACKINFO", entity)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getAnimationType(): Int = R.style.DialogScaleAnimation
    override fun getGravity(): Int = Gravity.CENTER
    override fun getDialogHeight(): Int = 450.getDp()
    override fun getDialogWidth(): Int = 266.getDp()

    override fun getViewBind(): DialogRedOpenRoomBinding {
        return DialogRedOpenRoomBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to the activity, so the receive flow and its last state are shared
     * with the activity and outlive this dialog.
     */
    val mViewModel: CapsuleVM by activityViewModels<CapsuleVM>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow is reset to Empty before collection starts below, so a result left in the
        // shared flow is not shown as soon as this dialog opens.
        mViewModel._receiveRedPackFlow.value = UIState.Empty
        val redpackInfo = (arguments?.getParcelable<RedPackEntity>("REDPACKINFO"))
        // If the entity or its redenvelopeInfo is null, nothing is bound, not even the close
        // button's click handler.
        if (redpackInfo != null && redpackInfo.redenvelopeInfo != null) {
            mBinding.openAvatarImage.loadImg(redpackInfo.headImg)
            mBinding.openNickText.text = redpackInfo.userName

            mBinding.sendAvatarImage.loadImg(redpackInfo.headImg)
            mBinding.sendRedNickText.text = redpackInfo.userName

            mBinding.openRedCloseImage.singleClick {
                dismiss()
            }
            mBinding.openRedText.singleClick {
                mViewModel.receiveRedPack(
                    UserInfoManager.fetchUserId(),
                    redpackInfo.redenvelopeInfo?.id ?: 0,
                    redpackInfo.redenvelopeInfo?.type ?: 0,
                    CapsuleDataService.roomId()
                )
            }
            // Type 3 can only be opened once receiveStartTime is reached; count down until then
            if (redpackInfo.redenvelopeInfo?.type == 3) {
                mBinding.openRedText.isEnabled = false
                // total is in milliseconds. Anything under 1000, including a start time already
                // passed, enables the button at once.
                val total = redpackInfo.receiveStartTime - System.currentTimeMillis()
                if (total < 1000) {
                    mBinding.openRedText.text = getString(R.string.red_open_str)
                    mBinding.openRedText.isEnabled = true
                } else {
                    // The countdown takes whole seconds, so the fraction is dropped; for example,
                    // 90,500 ms ahead passes 90. Each tick converts seconds back to milliseconds
                    // for millisToMmSs. The lifecycle scope stops the countdown with the view.
                    launchCountdown(
                        viewLifecycleOwner.lifecycleScope,
                        (total / 1000).toInt(),
                        onTick = { secondsLeft ->
                            mBinding.openRedText.text = millisToMmSs(secondsLeft * 1000L)
                        },
                        onFinish = {
                            mBinding.openRedText.isEnabled = true
                            mBinding.openRedText.text = getString(R.string.red_open_str)
                        },
                        onCancel = {
                        }
                    )
                }
            } else {
                mBinding.openRedText.text = getString(R.string.red_open_str)
            }

            // Collection runs in the view's lifecycle scope, so it stops when the dialog's view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel._receiveRedPackFlow.collect { state ->
                    state.handleState(
                        onSuccess = { data, msg ->
                            data ?: return@handleState
                            if (data.hasExpired) {
                                // An expired packet only shows the server message and leaves the
                                // open layout visible.
                                ToastUtils.show(msg)
                            } else {
                                mBinding.openRedLayout.gone()
                                mBinding.redContentLayout.fadeInView()
                                mBinding.sendRedNumText.text = data.money.toString()
                                mBinding.receiveStrText.text = String.format(
                                    getString(R.string.red_receive_num_coins),
                                    data.receiverNum, data.sendNum
                                )
                                // A new adapter and layout manager are set on every successful
                                // emission.
                                val adapter = RedReceiveUserAdapter(data.detail)
                                mBinding.dataRecyclerView.layoutManager =
                                    LinearLayoutManager(requireContext())
                                mBinding.dataRecyclerView.adapter = adapter
                            }
                        },
                        onError = { _, msg ->
                            ToastUtils.show(msg)
                        })
                }
            }
        }
    }

    /**
     * Negative input is clamped to zero. For example, 125,000 ms gives 125 seconds, which is 2
     * minutes and 5 seconds, passed to the hhss_02d_02d format string.
     */
    private fun millisToMmSs(millis: Long): String {
        val totalSeconds = (millis / 1000).coerceAtLeast(0L)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return resources.getString(
            R.string.hhss_02d_02d,
            minutes,
            seconds
        )
    }

    private fun View.fadeInView(durationMs: Long = 200L) {
        // Returns early when the view is already fully visible, so a repeated success does not
        // reset it to transparent and replay the fade.
        if (this.visibility == View.VISIBLE && this.alpha == 1f) return
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate()
            .alpha(1f).setDuration(durationMs).start()
    }

}
