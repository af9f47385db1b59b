/*
 * Reacts to each state from the mic kick request: success dismisses the dialog, errors show a
 * toast, and other states are ignored.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class KitMicCollector(private val dialog: UserInfoDialog) : FlowCollector<UIState<String>> {

    override suspend fun emit(value: UIState<String>) {
        when(value) {
            is UIState.Success<*> -> { // 请求成功
                dialog.dismiss()
            }

            is UIState.Error -> { // 请求失败
                // For example, message "fail" with code 500 shows as "fail(500)".
                ToastUtils.show("${value.message}(${value.code})")
            }

            else -> { }
        }
    }
}
