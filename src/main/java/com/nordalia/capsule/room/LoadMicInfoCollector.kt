/*
 * Collects String load results for mic info; success, error and any other state all leave
 * everything unchanged.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal object LoadMicInfoCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        when (value) {
            is UIState.Success -> {}
            is UIState.Error -> {}
            else -> {}
        }
    }
}
