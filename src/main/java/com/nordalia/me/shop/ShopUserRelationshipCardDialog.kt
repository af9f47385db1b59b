/*
 * Shows a paged list of users in a dialog and hands back the picked user's uid, together with the
 * relationship id, as a fragment result keyed by TAG. The view model's friendsFlow feeds pages
 * into the adapter. The first page fills an empty list and later pages are appended. The uid of
 * the last loaded item is the cursor for the next request, and an empty page ends paging.
 */
package com.nordalia.me.shop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick
import com.nordalia.me.R
import com.nordalia.me.databinding.DialogShopFriendBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description 名片选择弹窗
 */
@AndroidEntryPoint
class ShopUserRelationshipCardDialog : Hilt_ShopUserRelationshipCardDialog<DialogShopFriendBinding>() {
    companion object {
        const val TAG = "ShopUserRelationshipCardDialog"
        const val FRIEND_TARGET_UID = "targetUid"

        /**
         * Packs the type and relationship id into arguments. loadData reads the type, and the item
         * click handler forwards the id.
         */
        fun newInstance(type: Int, relationshipId: Int): ShopUserRelationshipCardDialog {
            return ShopUserRelationshipCardDialog().also {
                it.arguments = bundleOf(
                    FRIEND_RELATIONSHIP_TYPE to type,
                    FRIEND_RELATIONSHIP_ID to relationshipId,
                )
            }
        }

        const val FRIEND_RELATIONSHIP_TYPE = "FRIEND_RELATIONSHIP_TYPE"
        const val FRIEND_RELATIONSHIP_ID = "FRIEND_RELATIONSHIP_ID" //登记关系id
    }

    private val mViewModel by viewModels<ShopFriendVM>()

    val adapter = ShopFriendAdapter()
    override fun getDimAmount() = 0.3f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeIcon.singleClick {
            dismiss()
        }
        mBinding.friendList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        // getInt gives 0 when the key is absent, and null only when arguments itself is null.
        val relationShipId = arguments?.getInt(FRIEND_RELATIONSHIP_ID)
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            // A listener registered under TAG receives this bundle. The uid may be null if getItem
            // finds no item at that position.
            setFragmentResult(
                TAG, bundleOf(
                    FRIEND_TARGET_UID to item?.uid,
                    FRIEND_RELATIONSHIP_ID to relationShipId
                )
            )
            dismiss()
        }
        val helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(false)
                }

                override fun onFailRetry() {
                    loadData(false)
                }

                // Loading is never blocked here, so paging stops only through the NotLoading(true)
                // state set after an empty page.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            }).build()

        mBinding.friendList.adapter = helper.adapter
        val flow = mViewModel.friendsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the dialog reaches STARTED and is cancelled when it
            // drops below STARTED.
            this@ShopUserRelationshipCardDialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    it.handleState(onSuccess = { data, _ ->
                        if (adapter.items.isEmpty()) {
                            adapter.submitList(data)
                        } else {
                            adapter.addAll(data.orEmpty())
                        }
                        helper.trailingLoadState = LoadState.NotLoading(data.isNullOrEmpty())
                    })
                }
            }
        }
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh sends no cursor. A next-page load sends the last item's uid, for example 812.
        val userId = if (isRefresh) null else adapter.items.lastOrNull()?.uid
        // A missing type is sent as -1.
        mViewModel.relationshipUserList(arguments?.getInt(FRIEND_RELATIONSHIP_TYPE) ?: -1, userId)
    }

    override fun getViewBind() = DialogShopFriendBinding.inflate(layoutInflater)

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision, so a screenHeight of 2400 gives
        // 1440.
        return screenHeight * 3 / 5
    }
}
