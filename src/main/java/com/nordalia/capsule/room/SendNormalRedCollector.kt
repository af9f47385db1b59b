/*
 * Forwards each normal red-envelope send result, of any payload type, unchanged to the view
 * model's _sendNormalRed.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class SendNormalRedCollector(
    private val vm: CapsuleVM,
) : FlowCollector<UIState<Any>> {

    override suspend fun emit(value: UIState<Any>) {
        vm._sendNormalRed.value = value
    }
}
