package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateCollector(private val fragment: ShopFragment) : FlowCollector<UIState<BackpackEntity>?> {

    override suspend fun emit(it: UIState<BackpackEntity>?) {
        // Successful backpack data and its message go to the fragment's handleData.
        fragment.handleState(uiState = it, onSuccess = { data, message ->
            fragment.handleData(data, message)
        })
    }
}
