/*
 * Shows a tribe red envelope in a centred dialog and lets the current user open it. The envelope
 * arrives through the fragment arguments set by newInstance. onViewCreated clears the receive
 * state in the activity-scoped TribeVM, fills in the sender and the current user, and sends the
 * open request when the button is tapped. It then collects the view model's receive flow. A
 * successful result swaps the opening panel for the result panel.
 */
package com.tencent.qcloud.yogo.ui.red

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogTribeRedOpenRoomBinding
import com.tencent.qcloud.yogo.entity.TribeRedPackStatusEntity
import com.tencent.qcloud.yogo.ui.adapter.TribeRedReceiveUserAdapter
import com.tencent.qcloud.yogo.viewmodel.TribeVM
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.loadImg
import toast.ToastUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TribeRedPackOpenRoomDialog : Hilt_TribeRedPackOpenRoomDialog<DialogTribeRedOpenRoomBinding>() {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * The dialog has a fixed size of 266 by 450 dp, converted to pixels by getDp.
     */
    override fun getDialogHeight(): Int {
        return 450.getDp()
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getDialogWidth(): Int {
        return 266.getDp()
    }

    override fun getAnimationType(): Int {
        return R.style.DialogScaleAnimation
    }

    override fun getViewBind(): DialogTribeRedOpenRoomBinding {
        return DialogTribeRedOpenRoomBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so this view model and its receive flow are shared with the
     * activity and outlive this dialog.
     */
    val mViewModel: TribeVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reset runs before the collector below is started.
        mViewModel.setEmptyTribeReceive()
        // With no envelope in the arguments, the method returns here, so no click handlers or
        // collector are set up.
        val receive = arguments?.getParcelable<TribeRedPackStatusEntity>("TRIBEREDPACKINFO") ?: return
        mBinding.ivOpenAvatar.loadImg(receive.avatar)
        mBinding.tvOpenNick.text = receive.nick
        mBinding.ivSendAvatar.loadImg(UserInfoManager.fetchUserAvatar())
        mBinding.tvSendRedNick.text = UserInfoManager.fetchUserName()

        mBinding.ivOpenRedClose.singleClick {
            dismiss()
        }

        mBinding.tvOpenRed.singleClick {
            mViewModel.tribeReceiveRed(receive.redEnvelopeId)
        }


        mBinding.tvOpenRed.text = ContextCompat.getString(
            requireContext(), R.string.red_open_str
        )


        // The collector is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.tribeReceiveFlow.collect {
                // Only a success with non-null data changes the UI, and error messages are shown
                // as a toast.
                it.handleState(onSuccess = { data, _ ->
                    if (data != null) {
                        mBinding.clOpenRed.gone()
                        mBinding.clRedContent.fadeInView()
                        // A null gold amount is shown as 0.
                        mBinding.tvSendRedNum.text = (data.currUserReceiveGoldNum ?: 0).toString()
                        // The format string receives receiveNum first and num second.
                        mBinding.tvReceiveStr.text = String.format(
                            ContextCompat.getString(
                                requireContext(), R.string.red_receive_num_coins
                            ), data.receiveNum, data.num
                        )

                        // Each success emission builds a new adapter and layout manager for the
                        // claimer list.
                        val adapter = TribeRedReceiveUserAdapter(data.detailList)
                        mBinding.rvData.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        mBinding.rvData.adapter = adapter
                        // A null or zero amount hides the coin icon, replaces the 0 set above with
                        // the already-claimed text and shows a toast.
                        if ((data.currUserReceiveGoldNum ?: 0) == 0) {
                            mBinding.ivSendRedNum.gone()
                            mBinding.tvSendRedNum.text =
                                getString(R.string.tribe_red_already_claimed)

                            ToastUtils.show(R.string.tribe_red_the_red_envelopes_have_been_claimed)
                        }
                    }
                }, onError = { _, msg ->
                    ToastUtils.show(msg)
                })
            }

        }
    }

    // Shows the view with a fade-in unless it is already fully visible.
    private fun View.fadeInView(duration: Long = 200L) {
        // Returning early stops a second success from restarting the fade on a panel that is
        // already shown.
        if (visibility == View.VISIBLE && alpha == 1.0f) {
            return
        }
        // Alpha is set to zero before the view is made visible, so the view does not appear at
        // full opacity before the animation starts.
        alpha = 0.0f
        visibility = View.VISIBLE
        animate().alpha(1.0f).setDuration(duration).start()
    }

    companion object {
        const val TAG = "TribeRedPackOpenRoomDialog"

        /**
         * The bundle key must match the one read in onViewCreated.
         */
        fun newInstance(entity: TribeRedPackStatusEntity): TribeRedPackOpenRoomDialog {
            val tribeRedPackOpenRoomDialog = TribeRedPackOpenRoomDialog()
            val bundle = Bundle()
            bundle.putParcelable("TRIBEREDPACKINFO", entity)
            tribeRedPackOpenRoomDialog.arguments = bundle
            return tribeRedPackOpenRoomDialog
        }
    }

    // Formats a duration in milliseconds as minutes and seconds.
    private fun millisToMmSs(millis: Long): String {
        // Negative input is clamped to zero. For example, 125000 ms gives 125 s, which is 2
        // minutes and 5 seconds.
        val totalSeconds = (millis / 1000).coerceAtLeast(0L)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return resources.getString(
            R.string.hhss_02d_02d, minutes, seconds
        )
    }

}
