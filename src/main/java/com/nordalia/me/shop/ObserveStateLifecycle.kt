/*
 * Uses the same lifecycle-bound collection as ObserveDefaultLifecycle, but for backpack states.
 * ObserveStateCollector forwards successful data to shopFragment's handleData, and collection
 * restarts whenever the lifecycle returns to state.
 */
package com.nordalia.me.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.fragment.BaseVBFragment
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow

suspend fun ObserveStateLifecycle(
    fragment: BaseVBFragment<*, *, *, *>, state: Lifecycle.State, stateFlow: Flow<UIState<BackpackEntity>?>, shopFragment: ShopFragment
) {
    fragment.repeatOnLifecycle(state) {
        stateFlow.collect(ObserveStateCollector(shopFragment))
    }
}
