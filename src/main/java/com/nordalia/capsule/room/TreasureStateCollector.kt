package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import com.nordalia.entity.TreasureChestEntity
import com.nordalia.entity.TreasureEnergyEntity

import kotlinx.coroutines.flow.FlowCollector

class TreasureStateCollector(private val activity: CapsuleActivity) :
    FlowCollector<UIState<TreasureChestEntity>> {
    override suspend fun emit(value: UIState<TreasureChestEntity>) {
        // Only the success callback acts; the other callbacks are empty.
        activity.handleState(value, {}, null, { data, _ ->
            if (data.hasUpdate) {
                // Energy reaches y only when hasUpdate is set on the data.
                activity.mViewBind.y.updateTreasureEnergy(
                    TreasureEnergyEntity(
                        data.boxEnergy, data.lastBoxLevel, 0, 0, data.totalEnergy
                    )
                )
            }
        }, { _, _ -> }, null, {})
    }
}
