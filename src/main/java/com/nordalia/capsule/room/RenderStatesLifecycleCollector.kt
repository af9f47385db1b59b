/*
 * Collects the unlock-check state flow only while the activity's lifecycle is at least the given
 * state. Collection is cancelled when the lifecycle falls below that state, and a fresh
 * CollectRenderStates starts each time it returns.
 */
package com.nordalia.capsule.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow

private class RenderStatesLifecycleCollector(
    private val activity: BaseActivity<*, *, *, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<UIState<YtbVideoCheckUnlockEntity>>,
    private val owner: CapsuleActivity
) {

    suspend fun run() {
        // Suspends until the lifecycle is destroyed or the calling coroutine is cancelled.
        activity.repeatOnLifecycle(state) {
            CollectRenderStates(flow, owner).run()
        }
    }
}
