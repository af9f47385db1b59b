/*
 * Forwards each isFollow emission of the dialog's view model to FollowStateCollector.
 */
package com.nordalia.capsule.userDialog

suspend fun UserInfoDialog.collectFollow() {
    mUserInfoVm.isFollow.collect(FollowStateCollector(this))
}
