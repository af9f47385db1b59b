/*
 * Collects a flow of UI states for the video unlock check into a RenderStateCollector tied to the
 * activity.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow

internal class CollectRenderStates(
    private val flow: Flow<UIState<YtbVideoCheckUnlockEntity>>,
    private val activity: CapsuleActivity
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        flow.collect(RenderStateCollector(activity))
    }
}
