/*
 * Shows a paged friend list in a dialog sized to part of the screen, and sends a share message to
 * whichever friend is tapped. newInstance stores the share text and type in the arguments, and
 * onViewCreated reads them back before initView builds the list. A tap first posts a fragment
 * result to the parent, then asks for confirmation and sends either a room share or an invite
 * share as a one-to-one custom message. The dialog closes only after a send succeeds.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.yogo.entity.FriendEntity
import com.tencent.qcloud.yogo.ui.adapter.FriendAdapter
import com.tencent.qcloud.yogo.viewmodel.FriendVM
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentDialogFriendsBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.entity.TimNotifyEntity
import com.nordalia.common.ext.getScreenHeight
import com.nordalia.common.tim.TimCustom
import com.nordalia.tim.TimMsgSendService
import toast.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 直接处理的分享发送逻辑
 */
@AndroidEntryPoint
class FriendDialogFragment : Hilt_FriendDialogFragment<FragmentDialogFriendsBinding>() {
    companion object {
        /**
         * A null type is stored as 0, so it behaves like the default room share, not the invite
         * share.
         */
        fun newInstance(text: String, i: Int? = 0): FriendDialogFragment {
            val fragment = FriendDialogFragment()
            val bundle = Bundle()
            bundle.putString("key_shareText", text)
            bundle.putInt("key_type", i ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBind(): FragmentDialogFriendsBinding {
        return FragmentDialogFriendsBinding.inflate(layoutInflater)
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2000 px screen gives 2000*4/5 =
        // 1600.
        return requireContext().getScreenHeight() * 4 / 5
    }

    val mViewModel: FriendVM by viewModels()

    var shareText: String? = null
    var shareType: Int? = 0
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones newInstance writes; a missing type reads as 0, which
        // selects the room share.
        shareText = arguments?.getString("key_shareText") ?: ""
        shareType = arguments?.getInt("key_type") ?: 0
        initView()
    }

    fun initView() {
        val adapter = FriendAdapter()
        adapter.onClickItem = {
            parentFragmentManager.setFragmentResult("OPEN_GIFT_DIALOG", bundleOf())
            if (shareType != 1) {
                shareRoom(it)
            } else {
                shareInvite(it)
            }
        }
        mBinding.rvFriend.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))

        mBinding.rvFriend.setEmptyLayoutBg(com.nordalia.common.R.color.transparent)
        mBinding.rvFriend.setPagingAdapter(adapter)
        mBinding.swipeFriend.setOnRefreshListener {
            // The adapter's refresh reloads the paging source; the spinner is switched off by the
            // load-state collector below, not here.
            adapter.refresh()
        }


        // Tying collection to the view lifecycle stops both collectors when the view is destroyed,
        // so they never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels an unfinished submitData when newer paging data arrives.
                mViewModel.getFriendData().collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }

            launch {
                // The spinner follows only the refresh state, so appending further pages does not
                // show it.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    mBinding.swipeFriend.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }


    fun shareRoom(item: FriendEntity) {
        SingleDialog(
            requireContext(),
            shareText ?: "Share",
            null,
            null,
            getString(R.string.share_str),
            onRightClick = {
                lifecycleScope.launch {
                    // With no current room, the room id falls back to "0" and the avatar is null.
                    val notifyEntity = TimNotifyEntity(
                        desc = shareText,
                        skipType = 0x02,
                        skipUrl = CapsuleDataService.currentRoomInfo?.uid ?: "0",
                        webUrl = CapsuleDataService.currentRoomInfo?.avatar
                    )
                    val send = TimMsgSendService.sendGroupCustomMessage(
                        item.uid, TimCustom(
                            second = -100,
                            data = notifyEntity
                        ), isGroupMsg = false
                    )
                    // On failure nothing is shown and the dialog stays open, so the user can pick
                    // another friend.
                    if (send) {
                        ToastUtils.show(getString(R.string.share_success))
                        dismiss()
                    }
                }
            }
        ).showLoading()
    }

    fun shareInvite(item: FriendEntity) {
        SingleDialog(
            requireContext(),
            shareText ?: "Share",
            null,
            null,
            getString(R.string.share_str),
            onRightClick = {
                lifecycleScope.launch {
                    // Only the text is sent, and the second value differs from the room share so
                    // the two message kinds can be told apart.
                    val notifyEntity = TimNotifyEntity(
                        desc = shareText,
                    )
                    val send = TimMsgSendService.sendGroupCustomMessage(
                        item.uid, TimCustom(
                            second = -113,
                            data = notifyEntity
                        ), isGroupMsg = false
                    )
                    // This mirrors the room share: a toast and dismiss on success only.
                    if (send) {
                        ToastUtils.show(getString(R.string.share_success))

                        dismiss()
                    }
                }
            }
        ).showLoading()
    }

}
