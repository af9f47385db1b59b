package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class RenderStateCollector(
    private val activity: CapsuleActivity
) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        // A new RenderViewState9Handler is built for every emitted state.
        activity.handleState(value, onSuccess = RenderViewState9Handler(activity))
    }
}
