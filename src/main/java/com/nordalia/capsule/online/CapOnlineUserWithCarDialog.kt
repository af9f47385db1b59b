/*
 * Dialog that shows a paged user list from CapsuleVM.getOnlineWithCarData, using the view model
 * shared with the hosting activity. Paging data goes into an OnlineUserAdapter, and the adapter's
 * refresh load state drives the swipe-refresh spinner. Tapping a user opens UserInfoDialog for
 * them and closes this dialog.
 */
package com.nordalia.capsule.online

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.capsule.databinding.DialogCapOnlineUserBinding
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CapOnlineUserWithCarDialog : BaseDialogFragment<DialogCapOnlineUserBinding>() {
    val mViewModel: CapsuleVM by activityViewModels()

    override fun getDialogHeight(): Int {
        // Integer math gives three fifths of the screen height: 2000 px gives 1200.
        return screenHeight * 3 /5
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val adapter = OnlineUserAdapter {
            val fragment = UserInfoDialog.newInstance(it.account.toString(),it.avatar,it.nick)
            // The host must be a CapsuleActivity or the cast throws; the account string doubles as
            // the fragment tag.
            fragment.show((context as CapsuleActivity).supportFragmentManager,it.account.toString())
            dismiss()
        }
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false))
        mBinding.recyclerView.setPagingAdapter(adapter)
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        mBinding.closeImage.singleClick{
            dismiss()
        }

        // Both collectors stop when the view is destroyed; collectLatest drops an unfinished
        // submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.getOnlineWithCarData().collectLatest {
                    adapter.submitData(it)
                }
            }
            launch {
                adapter.loadStateFlow.collectLatest {
                    // The spinner shows only while a refresh is loading, so it clears on success
                    // or on error.
                    mBinding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun getViewBind(): DialogCapOnlineUserBinding {
        return DialogCapOnlineUserBinding.inflate(layoutInflater)
    }
}
