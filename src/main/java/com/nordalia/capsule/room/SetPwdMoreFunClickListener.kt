/*
 * Seat menu action that builds a new SetPwdDialog, keeps it in the activity's setPwdDialog field
 * and shows it.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.dialog.SetPwdDialog
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

class SetPwdMoreFunClickListener(
    private val activity: CapsuleActivity,
) : CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        activity.setPwdDialog = SetPwdDialog(activity)
        activity.setPwdDialog?.show()
    }
}
