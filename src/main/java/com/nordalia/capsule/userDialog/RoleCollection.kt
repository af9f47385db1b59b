/*
 * Routes each clickUserRole emission to UserRoleCollector, which refreshes the dialog's role view.
 */
package com.nordalia.capsule.userDialog

suspend fun UserInfoDialog.collectClickUserRole() {
    mUserInfoVm.clickUserRole.collect(UserRoleCollector(this))
}
