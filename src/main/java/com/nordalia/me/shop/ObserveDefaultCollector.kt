/*
 * On a successful state, asks the view model for a delayed backpack reload and a fresh points
 * account. handleState is called inside with(fragment), and null states are ignored.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class ObserveDefaultCollector(private val fragment: ShopFragment) : FlowCollector<UIState<String>?> {

    override suspend fun emit(it: UIState<String>?) {
        with(fragment) {
            it?.handleState(onSuccess = { _, _ ->
                fragment.mViewModel.getMyBackPacksDataDelay()
                fragment.mViewModel.getMyPointsAccount()
            })
        }
    }
}
