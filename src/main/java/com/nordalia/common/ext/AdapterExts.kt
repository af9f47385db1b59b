/*
 * Builds a QuickAdapterHelper for this adapter with a trailing load-state footer. The footer's
 * retry, load and may-load callbacks all go to the lambdas passed in.
 */
@file:JvmName("_adapterExtsKt")

package com.nordalia.common.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * 描述：AdapterHelper的构建方法
 * @param onFailRetry (() -> Unit)?
 * @param onLoad (() -> Unit)?
 * @param isAllowLoading Function0<Boolean>
 * @return QuickAdapterHelper
 */
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.doHelper(
    onFailRetry: (() -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    isAllowLoading: () -> Boolean,
): QuickAdapterHelper {
    // A null onFailRetry or onLoad makes that callback do nothing. isAllowLoading is required and
    // is asked again on each call, so its answer can change over time.
    return QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(object :
        TrailingLoadStateAdapter.OnTrailingListener {

        override fun onFailRetry() {
            onFailRetry?.invoke()
        }

        override fun onLoad() {
            onLoad?.invoke()
        }

        override fun isAllowLoading(): Boolean {
            return isAllowLoading.invoke()
        }
    }).build()
}
