/*
 * Shows a dialog, four fifths of the screen tall, listing online users in a paged list, and lets
 * the user invite one of them to a mic seat. The seat is stored in arguments by newInstance and
 * read into pos when the view is created. Tapping an item calls inviteUpMic. Two coroutines tied
 * to the view lifecycle feed paged data from the shared view model and keep the pull-to-refresh
 * spinner in step with the adapter's refresh state.
 */
package com.nordalia.capsule.online

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCapOnlineUserBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustom
import com.nordalia.entity.CapsuleInviteMicEntity
import com.nordalia.tim.TimMsgSendService
import toast.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CapOnlineUserDialog : BaseDialogFragment<DialogCapOnlineUserBinding>() {

    /**
     * Scoped to the activity, so this dialog reads online data from the same CapsuleVM instance
     * the host activity holds.
     */
    val mViewModel: CapsuleVM by activityViewModels()

    companion object {

        // Create the dialog through this method so that onViewCreated finds the seat index under
        // "key_pos".
        fun newInstance(position: Int): CapOnlineUserDialog {
            val dialog = CapOnlineUserDialog()
            val bundle = Bundle().apply {
                putInt("key_pos", position)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    var pos = -1

    override fun getViewBind(): DialogCapOnlineUserBinding {
        return DialogCapOnlineUserBinding.inflate(layoutInflater)
    }

    override fun getDialogHeight(): Int {
        return screenHeight * 4 / 5
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays -1 only when arguments are null. If arguments exist but lack the key, getInt
        // returns 0, so seat 0 would be used.
        pos = arguments?.getInt("key_pos") ?: -1
        val onlineUserAdapter = OnlineUserAdapter {
            // A null account becomes "", and inviteUpMic returns early on that.
            inviteUpMic(pos, it.account ?: "")
        }
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        mBinding.recyclerView.setPagingAdapter(onlineUserAdapter)
        mBinding.refreshLayout.setOnRefreshListener { onlineUserAdapter.refresh() }
        mBinding.closeImage.singleClick {
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels the previous submitData call when the view model emits a
                // new PagingData.
                mViewModel.getOnlineData().collectLatest { pagingData ->
                    onlineUserAdapter.submitData(pagingData)
                }
            }
            launch {
                // Only the refresh state drives the spinner, so append loads at the list's end
                // never show it.
                onlineUserAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                    mBinding.refreshLayout.isRefreshing = combinedLoadStates.refresh is LoadState.Loading
                }
            }
        }
    }

    private fun inviteUpMic(position: Int, inviteUid: String) {
        if (TextUtils.isEmpty(inviteUid)) return
        if (CapsuleDataService.isOnMic(inviteUid)) {
            ToastUtils.show(getString(R.string.ta_is_already_on_the_mic))
            return
        }
        // Launched in the fragment's scope, not the view's, so the send continues until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            // The third argument is true when the user invites themselves.
            val data = CapsuleInviteMicEntity(
                inviteUid, position, inviteUid == UserInfoManager.fetchUserId()
            )
            // -81 is the custom message type carrying the mic invitation
            val timCustom = TimCustom<CapsuleInviteMicEntity>(second = -81, data = data)
            // This needs CapsuleDataService.currentRoomInfo to be set, or the !! throws.
            val sendSuccess = TimMsgSendService.sendGroupCustomMessage(
                CapsuleDataService.currentRoomInfo!!.timGroupId, timCustom,
                showToast = true
            )
            // When the send fails, the dialog stays open so the user can try again.
            if (sendSuccess) {
                ToastUtils.show(getString(R.string.operation_success))
                dismiss()
            }
        }
    }
}
