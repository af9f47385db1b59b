/*
 * Handles UIState results for UserInfoDialog. Success closes the dialog, an error shows a toast,
 * and any other state is ignored.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

internal class OpAddListCollector(private val dialog:UserInfoDialog): FlowCollector<UIState<String>>{
    override suspend fun emit(state: UIState<String>) {
        when (state) {
            is UIState.Success -> {
                dialog.dismiss()
            }
            is UIState.Error -> {
                // For example, message "Failed" with code 500 is shown as "Failed(500)".
                ToastUtils.show(state.message + "(${state.code})")
            }
            else -> {

            }
        }
    }

}
