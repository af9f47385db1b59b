/*
 * Collects MemberJoinState results and ignores every state, leaving all shared data unchanged.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import com.nordalia.entity.MemberJoinState
import kotlinx.coroutines.flow.FlowCollector

internal object SaveFootPrintCollector : FlowCollector<UIState<MemberJoinState>> {
    override suspend fun emit(value: UIState<MemberJoinState>) {
    }
}
