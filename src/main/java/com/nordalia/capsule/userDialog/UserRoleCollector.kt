/*
 * Ignores the emitted role value and only asks the dialog to redraw its role view.
 */
package com.nordalia.capsule.userDialog

import kotlinx.coroutines.flow.FlowCollector

internal class UserRoleCollector(
    private val dialog: UserInfoDialog
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        dialog.updateRoleView()
    }
}
