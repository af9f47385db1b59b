package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class SendNormalRedCollector(
    private val vm: CapsuleVM,
) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        // The star projection lets any UIState payload reach _sendNormalRed unchanged.
        vm._sendNormalRed.value = value
    }
}
