/*
 * Passes every successful shop list to handleData unfiltered, unlike the filtered collector, which
 * keeps only types 1 and 2; the first two state handlers are empty.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

/** Passes each loaded shop list to the fragment. */
class ShopListCollector(
    private val fragment: ShopFragment
) : FlowCollector<UIState<List<ShopEntity>>> {

    override suspend fun emit(state: UIState<List<ShopEntity>>) {
        with(fragment) {
            state.handleState(
                {},
                {},
                { data, _ ->
                    fragment.handleData(data)
                },
            )
        }
    }
}
