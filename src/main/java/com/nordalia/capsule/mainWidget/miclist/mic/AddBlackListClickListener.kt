/*
 * Supplies a seat-button click handler whose onClick does nothing when pressed.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

class AddBlackListClickListener : CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // Nothing happens on click.
    }
}
