/*
 * Sends treasure-chest energy to the activity's treasure view on each successful state. Loading,
 * error and completion states do nothing.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import com.nordalia.entity.TreasureChestEntity
import com.nordalia.entity.TreasureEnergyEntity

import kotlinx.coroutines.flow.FlowCollector

class TreasureStateCollector(private val activity: CapsuleActivity) :
    FlowCollector<UIState<TreasureChestEntity>> {
    override suspend fun emit(value: UIState<TreasureChestEntity>) {
        // handleState is called inside with(activity), so it can resolve through the activity.
        // Only onSuccess does work, and it ignores its second argument.
        with(activity) { value.handleState(onLoading = {}, onSuccess = { data, _ ->
            if (data.hasUpdate) {
                // Energy reaches the treasure view only when hasUpdate is set on the data.
                activity.mViewBind.treasureView.updateTreasureEnergy(
                    TreasureEnergyEntity(
                        data.boxEnergy, data.lastBoxLevel, 0, 0, data.totalEnergy
                    )
                )
            }
        }, onError = { _, _ -> }, onCompleted = {}) }
    }
}
