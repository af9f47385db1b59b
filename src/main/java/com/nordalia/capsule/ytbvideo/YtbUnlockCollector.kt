/*
 * Passes each UIState from the unlock flow straight into the view model's state flow, replacing
 * the previous value.
 */
package com.nordalia.capsule.ytbvideo

import com.nordalia.common.network.UIState

import kotlinx.coroutines.flow.FlowCollector

internal class YtbUnlockCollector(private val viewModel: YtbUnlockVM) :
    FlowCollector<UIState<Any>> {
    override suspend fun emit(value: UIState<Any>) {
        viewModel._unlockYtbFlow.value = value
    }
}
