/*
 * Puts the red list from each successful red-list state into the activity's redCd view and ignores
 * every other state.
 */
package com.nordalia.capsule.room

import com.nordalia.common.entity.CapsuleRedList
import com.nordalia.common.network.UIState

import kotlinx.coroutines.flow.FlowCollector

class CapsuleRedCollector(private val activity: CapsuleActivity) :
    FlowCollector<UIState<CapsuleRedList>> {
    override suspend fun emit(value: UIState<CapsuleRedList>) {
        if (value is UIState.Success) {
            activity.mViewBind.redCd.setData(value.data.redList)
        }
    }
}
