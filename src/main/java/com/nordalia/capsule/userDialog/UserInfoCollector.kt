/*
 * Passes each user-info response that carries successful data to dialog.updateUserInfo.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val dialog: UserInfoDialog
): FlowCollector<ApiResponse<UserEntity>?> {

    override suspend fun emit(value: ApiResponse<UserEntity>?) {
        // Null responses, and responses without success data, are dropped, so the dialog keeps
        // showing what it had.
        if (value != null) {
            if (value.hasSuccessData) {
                dialog.updateUserInfo(value.data)
            }
        }
    }
}
