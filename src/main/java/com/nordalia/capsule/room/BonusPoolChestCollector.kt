/*
 * Forwards each Int load state unchanged to the view model's crossPKbonusPoolFlow, replacing its
 * previous value.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class BonusPoolChestCollector(
    private val vm: CapsuleVM
) : FlowCollector<UIState<Int>> {
    override suspend fun emit(value: UIState<Int>) {
        vm.crossPKbonusPoolFlow.value = value
    }

}
