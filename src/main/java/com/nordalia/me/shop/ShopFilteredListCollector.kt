/*
 * Receives shop list states and passes only the success data to the fragment, after narrowing it
 * to entries whose type is 1 or 2.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

/** Passes the loaded shop list to the fragment, keeping only items of type 1 and 2. */
class ShopFilteredListCollector(
    private val fragment: ShopFragment
) : FlowCollector<UIState<List<ShopEntity>>> {

    override suspend fun emit(state: UIState<List<ShopEntity>>) {
        with(fragment) {
            state.handleState(
                {},
                {},
                { data, _ ->
                    val filtered = ArrayList<ShopEntity>()
                    for (shopEntity in data) {
                        if (shopEntity.type == 1 || shopEntity.type == 2) {
                            filtered.add(shopEntity)
                        }
                    }
                    fragment.handleData(filtered)
                },
            )
        }
    }
}
