/*
 * Turns successful red packet receive results into calls to CapsuleActivity.handleRedState,
 * passing state 2 for an expired packet and 1 otherwise. Any non-success UIState is ignored.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.redpack.RedReceiveEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class RedPackStateCollector(private val activity: CapsuleActivity) :
    FlowCollector<UIState<RedReceiveEntity>> {
    override suspend fun emit(value: UIState<RedReceiveEntity>) {
        if (value is UIState.Success) {
            if (value.data.hasExpired) {
                activity.handleRedState(value.data.redenvelopeId, 2)
            } else {
                activity.handleRedState(value.data.redenvelopeId, 1)
            }
        }
    }
}
