/*
 * Shows a bottom sheet listing tribe members page by page, filtered by the search box text, and
 * sends the picked member's nick plus a trailing space to a listener before closing. The trailing
 * loader, the search click and the first load all go through requestData. Results come back on the
 * view model's tribeMemberFlow. There, pageNum decides whether a page replaces the list or is
 * appended, and the result's end flag sets the loader state.
 */
package com.tencent.qcloud.yogo.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogAtTribeMemberBinding
import com.tencent.qcloud.yogo.ui.adapter.TribeMemberAdapter
import com.tencent.qcloud.yogo.viewmodel.TribeVM
import com.nordalia.common.ext.getScreenHeight
import com.nordalia.common.ext.singleClick
import kotlinx.coroutines.launch
import toast.ToastUtils

@AndroidEntryPoint
class AtTribeMemberDialog : Hilt_AtTribeMemberDialog<DialogAtTribeMemberBinding>() {
    /**
     * Both sides share this: the collector reads it when a response arrives, so page 1 replaces
     * the list and any later page is appended.
     */
    var pageNum = 1

    private val mViewModel: TribeVM by viewModels()
    private var atListener: IAtListener? = null

    fun setIAtListener(listener: IAtListener) {
        this.atListener = listener
    }

    override fun getViewBind(): DialogAtTribeMemberBinding =
        DialogAtTribeMemberBinding.inflate(layoutInflater)

    /**
     * For example, a 1920 px screen gives a 1280 px sheet, since the multiply runs before the
     * integer divide.
     */
    override fun getDialogHeight(): Int =
        requireContext().getScreenHeight() * 2 / 3

    override fun getAnimationType(): Int =
        R.style.BottomDialogAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mAdapter = TribeMemberAdapter(3)
        mAdapter.isStateViewEnable = false
        mAdapter.setStateViewLayout(
            requireContext(),
            R.layout.layout_empty
        )
        // If getItem returns null for the position, nothing is sent and the dialog stays open.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                atListener?.onAtEvent("${it.nick} ")
                dismiss()
            }
        }
        mBinding.rvMember.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // onLoad moves to the next page before requesting, while onFailRetry leaves
                    // pageNum as it is.
                    pageNum++
                    requestData()
                }

                override fun onFailRetry() {
                    requestData()
                }

                // Loading is never blocked here, so more pages stop only through the end flag in
                // NotLoading.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            })
            .build()
        mBinding.rvMember.adapter = helper.adapter

        mBinding.tvSearch.singleClick {
            // Resetting to 1 makes the next result replace the list instead of appending to the
            // previous search's rows.
            pageNum = 1
            requestData()
        }

        lifecycleScope.launch {
            mViewModel.tribeMemberFlow.collect {
                it.handleState({

                }, {

                }, { result, _ ->
                    if (pageNum == 1) {
                        mAdapter.submitList(result!!.list)
                    } else {
                        mAdapter.addAll(result!!.list)
                    }
                    // When end is true, the trailing loader stops asking for more pages.
                    helper.trailingLoadState = LoadState.NotLoading(result.end)
                }, { _, msg ->
                    // A failed page shows the loader's retry, which asks for the same page again.
                    ToastUtils.show(msg)
                    helper.trailingLoadState = LoadState.Error(Throwable(msg))
                })
            }
        }
        // The collector is launched before this first request for page 1 with the current search
        // text.
        requestData()
    }

    fun requestData() {
        mViewModel.tribeMembers(pageNum, mBinding.etSearch.text.toString())
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun onStart() {
        super.onStart()
        // Panning keeps the search field in view above the keyboard rather than resizing the
        // sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    interface IAtListener {
        fun onAtEvent(s: String)
    }
}
