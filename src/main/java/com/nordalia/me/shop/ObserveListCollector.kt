/*
 * Sends the data of each successful list state to the fragment's handleData. The first two
 * handleState callbacks are empty lambdas, and null states are skipped.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class ObserveListCollector(private val fragment: ShopFragment) : FlowCollector<UIState<MutableList<ShopEntity>>?> {

    override suspend fun emit(it: UIState<MutableList<ShopEntity>>?) {
        with(fragment) {
            it?.handleState({}, {}, onSuccess = { data, message ->
                fragment.handleData(data)
            })
        }
    }
}
