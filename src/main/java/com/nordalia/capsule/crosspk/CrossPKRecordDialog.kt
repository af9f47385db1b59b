/*
 * Shows a bottom-anchored dialog that lists cross-PK records with pull-to-refresh and
 * trailing-page loading, and opens a detail dialog for a tapped record. Every page request goes
 * through initRequestData, which sets isFirstPageRequest and asks the view model for records after
 * a given id, or for the first page when the id is null. The record flow's collector reads that
 * flag to decide whether a result replaces the list or is appended to it. Detail taps go through
 * the view model, whose flow shows a loading view, hides it and then shows CrossPKDetailDialog.
 */
package com.nordalia.capsule.crosspk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.cro.CrossPKDetailDialog
import com.nordalia.capsule.databinding.DialogCrossPkRecordBinding
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// ===== 对战记录弹窗 =====

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CrossPKRecordDialog : Hilt_CrossPKRecordDialog<DialogCrossPkRecordBinding>() {

    companion object {
        const val TAG = "CrossPKRecordDialog"
    }

    private val viewModel by viewModels<CrossPKRecordVM>()

    /**
     * Written just before each request and read by the record collector, so it reflects only the
     * most recent request.
     */
    private var isFirstPageRequest = false

    override fun getGravity() = Gravity.BOTTOM

    override fun getDimAmount() = 0.3f

    override fun getAnimationType() = R.style.DialogScaleAnimation

    override fun getDialogWidth() = screenWidth

    /**
     * Keeps a 375:434 width-to-height ratio with integer division; for example, a width of 750
     * gives 750 * 434 / 375 = 868.
     */
    override fun getDialogHeight() = screenWidth * 434 / 375

    override fun getViewBind() = DialogCrossPkRecordBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 关闭按钮
        mBinding.ivBack.singleClick { dismiss() }
        // RecyclerView 设置
        mBinding.rvRecord.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val recordAdapter = CrossPKRecordAdapter()
        // 点击详情
        recordAdapter.addOnItemChildClickListener(R.id.tv_detail) { _, _, position ->
            val item = recordAdapter.getItem(position) ?: return@addOnItemChildClickListener
            viewModel.getCrossPKDetail(item.id)
        }
        recordAdapter.isStateViewEnable = true
        recordAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        val helper = QuickAdapterHelper.Builder(recordAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The last item's id is the cursor for the next page; if no item is found the
                    // id is null, and the first page is requested again.
                    val dataList = recordAdapter.getItem(recordAdapter.items.size - 1)
                    initRequestData(dataList?.id)
                }

                override fun onFailRetry() {
                    val dataList = recordAdapter.getItem(recordAdapter.items.size - 1)
                    initRequestData(dataList?.id)
                }

                // Stops trailing loads while a pull-to-refresh runs, so a load-more request cannot
                // overwrite the refresh's isFirstPageRequest value.
                override fun isAllowLoading(): Boolean {
                    return !mBinding.swipeLayout.isRefreshing
                }
            })
            .build()
        mBinding.rvRecord.adapter = helper.adapter
        // 下拉刷新
        mBinding.swipeLayout.setOnRefreshListener { initRequestData(null) }
        // 监听记录列表数据
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active from CREATED onward, so results still arrive while the
            // dialog's view is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.crossPKRecordFolow.collect { state ->
                    state.handleState(
                        onSuccess = { dataList, _ ->
                            dataList ?: return@handleState
                            if (recordAdapter.items.isEmpty() || isFirstPageRequest) {
                                recordAdapter.submitList(dataList)
                            } else {
                                recordAdapter.addAll(dataList)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(dataList.size < 20)
                        },
                        onCompleted = {
                            mBinding.swipeLayout.isRefreshing = false
                        }
                    )
                }
            }
        }
        // 监听详情数据
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.crossPKDetailFolow.collect { state ->
                    state.handleState(
                        { showLoading(mBinding.vsLoading) },
                        { hideLoading() },
                        { dto, _ ->
                            dto ?: return@handleState
                            // Uses the parent fragment manager, so the detail dialog is shown
                            // alongside this dialog rather than inside it.
                            CrossPKDetailDialog.newInstance(dto).show(parentFragmentManager, "CrossPKDetailDialog")
                        }
                    )
                }
            }
        }
        // 初始化请求
        initRequestData(null)
    }

    // 获取跨P记录
    private fun initRequestData(id: Int?) {
        // A null id marks a first-page request, coming from the initial load or a refresh.
        isFirstPageRequest = id == null
        viewModel.getCrossPKRecords(id)
    }
}
