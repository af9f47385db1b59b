/*
 * Final stage of the set-admin chain. On success it updates the cached role, toasts a success
 * message and closes the dialog. Errors show the message with its code.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.capsule.R
import com.nordalia.common.appContext
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

internal class SetAdminResultCollector(
    private val dialog: UserInfoDialog,
    private val admin: Boolean
) : FlowCollector<UIState<String>> {
    override suspend fun emit(result: UIState<String>) {
        when (result) {
            is UIState.Success -> {
                // admin holds the role before the toggle, so true becomes 2 and false becomes 1,
                // the value the click listener reads as admin.
                dialog.mUserInfoVm.updateClickUserRole(if (admin) 2 else 1)
                ToastUtils.show(appContext.getString(R.string.operation_success))
                dialog.dismiss()
            }
            is UIState.Error -> {
                ToastUtils.show(result.message + "(${result.code})")
            }
            else -> {
            }
        }
    }
}
