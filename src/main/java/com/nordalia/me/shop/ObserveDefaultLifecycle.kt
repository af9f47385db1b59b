/*
 * Collects stateFlow with an ObserveDefaultCollector bound to shopFragment while fragment's
 * lifecycle is at least state. repeatOnLifecycle cancels collection below that state, restarts it
 * on return, and suspends until the lifecycle is destroyed.
 */
package com.nordalia.me.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.fragment.BaseVBFragment
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.Flow

suspend fun ObserveDefaultLifecycle(
    fragment: BaseVBFragment<*, *, *, *>, state: Lifecycle.State, stateFlow: Flow<UIState<String>?>, shopFragment: ShopFragment
) {
    fragment.repeatOnLifecycle(state) {
        stateFlow.collect(ObserveDefaultCollector(shopFragment))
    }
}
