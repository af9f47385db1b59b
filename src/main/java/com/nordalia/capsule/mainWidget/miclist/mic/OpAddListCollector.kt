/*
 * Collects a UIState<String> result from an operation. Success toasts the localized
 * operation_success string from appContext, and the payload is not shown. An error toasts its
 * message with its code in parentheses, and any other state is ignored.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.R
import com.nordalia.common.appContext
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

object OpAddListCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        when (value) {
            is UIState.Success -> {
                ToastUtils.show(appContext.getString(R.string.operation_success))
            }

            is UIState.Error -> {
                ToastUtils.show(value.message + "(" + value.code + ")")
            }
            else -> {}
        }
    }
}
