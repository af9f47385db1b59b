/*
 * Publishes each treasure chest state to the view model's flow. For box level 0, a successful
 * result is flagged as updated first.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import com.nordalia.entity.TreasureChestEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TreasureRewardCollector(
    private val boxLevel: Int,
    private val capsuleVM: CapsuleVM
) :
    FlowCollector<UIState<TreasureChestEntity>> {
    override suspend fun emit(value: UIState<TreasureChestEntity>) {
        // Other levels and non-success states pass through unchanged.
        if (value is UIState.Success && boxLevel == 0) {
            value.data.hasUpdate = true
        }
        capsuleVM.treasureStateFlow.value = value
    }
}
