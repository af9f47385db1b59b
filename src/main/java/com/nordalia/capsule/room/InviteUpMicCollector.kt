/*
 * Handles mic-up invite results: Success does nothing, Error shows its message and code in a
 * toast, and other states are ignored.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal object InviteUpMicCollector : FlowCollector<UIState<String>> {

    override suspend fun emit(value: UIState<String>) {
        if (value is UIState.Success) {
            return
        }

        if (value is UIState.Error) {
            // For message "busy" and code 3, the toast reads "busy(3)".
            ToastUtils.show("${value.message}(${value.code})")
        }
    }
}
