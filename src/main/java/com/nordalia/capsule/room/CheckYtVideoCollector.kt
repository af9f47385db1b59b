/*
 * Pushes every unlock-check UI state it collects into the view model's check flow, so observers of
 * that flow always see the latest result.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class CheckYtVideoCollector(private val vm: CapsuleVM) :
    FlowCollector<UIState<YtbVideoCheckUnlockEntity>> {
    override suspend fun emit(value: UIState<YtbVideoCheckUnlockEntity>) {
        vm._checkYtvFlow.value = value
    }
}
