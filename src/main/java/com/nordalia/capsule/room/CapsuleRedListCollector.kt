/*
 * Forwards each red-list UI state it receives into the view model's red-list state flow, replacing
 * whatever value was there before.
 */
package com.nordalia.capsule.room

import com.nordalia.common.entity.CapsuleRedList
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class CapsuleRedListCollector(private val capsuleVM: CapsuleVM) :
    FlowCollector<UIState<CapsuleRedList>> {
    override suspend fun emit(value: UIState<CapsuleRedList>) {
        capsuleVM._capsuleRedFlow.value = value
    }
}
