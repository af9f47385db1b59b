/*
 * Shows a bottom dialog with a paged list of supporters for one record, plus a rules panel that
 * replaces the list in the same space. The record id comes from the fragment arguments and is
 * passed with the current page to the view model on each load. Results come back through the view
 * model's flow: page 1 replaces the list and fills the room header, while later pages are
 * appended. The shared page counter ties the trailing-load callbacks to the result handling, so it
 * must be set before each load.
 */
package com.nordalia.capsule.crosspk

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCrossPkSupportBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CrossPKSupportDialog : Hilt_CrossPKSupportDialog<DialogCrossPkSupportBinding>() {

    companion object {
        const val TAG = "CrossPKSupportDialog"
        /**
         * The id is stored under "RECORD_ID", the same key that onViewCreated reads back.
         */
        fun newInstance(recordId: Int): CrossPKSupportDialog {
            val dialog = CrossPKSupportDialog()
            val bundle = Bundle().apply {
                putInt("RECORD_ID", recordId)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private var recordId = 0

    override fun getAnimationType(): Int {
        return R.style.BottomDialogAnimation
    }

    override fun getViewBind(): DialogCrossPkSupportBinding {
        return DialogCrossPkSupportBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<CrossPKSupportVM>()

    /**
     * The pager and the flow collector both read this counter. It decides whether an incoming
     * result replaces the list or is appended to it.
     */
    internal var page = 1

    /**
     * This animates the next visibility changes under the root view, so switching between the list
     * and the rules fades instead of jumping.
     */
    internal fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(mBinding.root)
    }

    private fun loadData() {
        viewModel.getCrossPKSupports(page = page, recordId = recordId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog was not built through newInstance, the id falls back to 0.
        recordId = arguments?.getInt("RECORD_ID") ?: 0
        mBinding.goRuleImage.singleClick {
            beginDelayedTransition()
            mBinding.supGroup.gone()
            mBinding.ruleScrollView.visible()
            mBinding.titleImage.setImageResource(R.drawable.ic_cross_pk_title_rule)
        }
        // Back closes the dialog from the list, or returns from the rules to the list
        mBinding.backImage.singleClick {
            if (mBinding.ruleScrollView.isGone) {
                dismiss()
                return@singleClick
            }
            beginDelayedTransition()
            mBinding.ruleScrollView.gone()
            mBinding.supGroup.visible()
            mBinding.titleImage.setImageResource(R.drawable.ic_cross_pk_title_gift_sup)
        }
        mBinding.supRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        val adapter = CrossPKSupportAdapter()
        // When the submitted list is empty, the adapter shows the empty layout in its place.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(
            requireContext(),
            R.layout.layout_empty
        )
        val helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The counter goes up before the request, so the result is treated as an
                    // append.
                    page += 1
                    loadData()
                }

                // Loading is never blocked here. Only the end flag set after each result stops
                // further page requests.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                // A retry re-requests the same page without changing the counter.
                override fun onFailRetry() {
                    loadData()
                }

            }).build()
        mBinding.supRecyclerView.adapter = helper.adapter
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed
        // while the dialog instance lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.supportFlow.collect { state ->
                state.handleState(onSuccess = { supportList, msg ->
                    supportList ?: return@handleState
                    if (page == 1) {
                        val roomInfo = supportList.roomInfo
                        roomInfo?.let {
                            mBinding.avatarImage.loadImg(it.roomAvatar)
                            mBinding.roomTitleText.text = it.roomTitle
                            mBinding.idText.text = "ID:${it.showNo}"
                        }
                        adapter.submitList(supportList.sendValueList)
                    } else {
                        // A null list on a later page appends nothing, but the end flag below
                        // still turns true.
                        adapter.addAll(supportList.sendValueList ?: emptyList())
                    }
                    // A page shorter than 20 items is the last one
                    helper.trailingLoadState =
                        LoadState.NotLoading(
                            supportList.sendValueList.isNullOrEmpty() || supportList.sendValueList.size < 20
                        )
                })
            }
        }
        // This resets the counter, which may still hold a higher page from an earlier view of the
        // same instance, so the first result replaces the list.
        page = 1
        loadData()
    }
}
