/*
 * Handles each state from the kick-out-of-room request. On success it hides the kick-out icon and
 * label and dismisses the dialog. On error it toasts the message with its code in parentheses, and
 * other states are ignored.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.ext.gone
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class KitOutRoomCollector(
    private val dialog: UserInfoDialog
) : FlowCollector<UIState<String>> {

    override suspend fun emit(value: UIState<String>) {
        when(value) {
            is UIState.Success<*> -> {
                // The views are hidden before dismissing, so the dialog no longer offers the
                // action if it is shown again.
                dialog.mBinding.cardKitOutIcon.gone()
                dialog.mBinding.cardKitOutText.gone()
                dialog.dismiss()
            }

            is UIState.Error -> { // 请求失败
                ToastUtils.show("${value.message}(${value.code})")
            }

            else -> { }
        }
    }
}
