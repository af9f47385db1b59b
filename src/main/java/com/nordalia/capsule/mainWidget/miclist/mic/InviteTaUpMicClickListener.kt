/*
 * Wraps a caller-supplied lambda as a seat-button click handler and runs it on each click.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

class InviteTaUpMicClickListener(private val function: () -> Unit): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        function.invoke()
    }
}
