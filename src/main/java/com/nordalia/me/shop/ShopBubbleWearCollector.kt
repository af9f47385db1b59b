/*
 * Forwards each successful bubble wear result to the fragment's handleWear with the message, the
 * value and fixed index 2, the index the buy collector uses for bubbles.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class ShopBubbleWearCollector(
    private val fragment: ShopFragment
) : FlowCollector<UIState<Int>> {

    override suspend fun emit(state: UIState<Int>) {
        with(fragment) {
            state.handleState(
                onSuccess = { intValue, message ->
                    fragment.handleWear(message, intValue, 2)
                },
            )
        }
    }
}
