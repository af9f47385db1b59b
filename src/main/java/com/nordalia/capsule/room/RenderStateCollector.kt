/*
 * Passes each unlock-check UI state to handleState, called in the activity's scope, and supplies a
 * RenderViewStateUnlockHandler as the success handler.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class RenderStateCollector(
    private val activity: CapsuleActivity
) : FlowCollector<UIState<YtbVideoCheckUnlockEntity>> {

    override suspend fun emit(value: UIState<YtbVideoCheckUnlockEntity>) {
        // A new RenderViewStateUnlockHandler is built for every emitted state.
        with(activity) { value.handleState(onSuccess = RenderViewStateUnlockHandler(activity)) }
    }
}
