package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateCollector(private val fragment: ShopFragment) : FlowCollector<UIState<BackpackEntity>?> {

    override suspend fun emit(it: UIState<BackpackEntity>?) {
        // Successful backpack data goes to the fragment's handleData; the message is dropped.
        with(fragment) {
            it?.handleState(onSuccess = { data, message ->
                fragment.handleData(data)
            })
        }
    }
}
