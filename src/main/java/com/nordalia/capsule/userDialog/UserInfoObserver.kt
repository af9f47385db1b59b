/*
 * Keeps the dialog's user info current by collecting the view model's userInfo into
 * UserInfoCollector.
 */
package com.nordalia.capsule.userDialog

/**
 * 用户信息变更监听器
 */
class UserInfoObserver(
    private val dialog: UserInfoDialog
) {

    suspend fun execute() {
        dialog.mUserInfoVm.userInfo.collect(UserInfoCollector(dialog))
    }
}
