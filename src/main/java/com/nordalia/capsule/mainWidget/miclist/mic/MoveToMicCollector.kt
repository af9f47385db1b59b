/*
 * Collects the result of a take-seat request after a seat tap: success shows nothing, an error
 * toasts its message followed by its code in parentheses, and other states are ignored.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 点击麦位 -> 上麦
 */
object MoveToMicCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        when (value) {
            is UIState.Success -> {
            }

            is UIState.Error -> {
                ToastUtils.show(value.message + "(" + value.code + ")")
            }
            else -> {}
        }
    }
}
