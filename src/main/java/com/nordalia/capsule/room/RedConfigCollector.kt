/*
 * Copies each red-envelope config load state straight into the view model's _redConfig, with no
 * filtering or transformation.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.redpack.RedConfigEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class RedConfigCollector(
    private val vm: CapsuleVM
) : FlowCollector<UIState<RedConfigEntity>> {
    override suspend fun emit(value: UIState<RedConfigEntity>) {
        vm._redConfig.value = value
    }
}
