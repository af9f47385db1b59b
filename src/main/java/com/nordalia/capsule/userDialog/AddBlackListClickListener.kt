/*
 * Acts as the click listener for a CapsuleSeatButtonItem through a suspending onClick callback.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

/**
 * 加入黑名单事件
 */
class AddBlackListClickListener : CapsuleSeatButtonItem.OnClickListener{

    override suspend fun onClick() {

    }
}
