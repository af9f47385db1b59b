/*
 * A seat-button click handler whose onClick performs no action.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

class ReportClickListener: CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
    }
}
