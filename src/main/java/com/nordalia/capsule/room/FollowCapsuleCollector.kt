/*
 * On a successful follow result, shows the server's message, marks the room as followed in shared
 * data and broadcasts the new follow state. Other states are ignored.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.common.network.UIState
import com.nordalia.entity.MemberJoinState
import kotlinx.coroutines.flow.FlowCollector

internal object FollowCapsuleCollector : FlowCollector<UIState<MemberJoinState>> {
        override suspend fun emit(value: UIState<MemberJoinState>) {
            if (value is UIState.Success) {
                ToastUtils.show(value.message)
                CapsuleDataService.hasFollow = true
                // The event carries the flag that was just set, so it is always true here.
                CapsuleEventManager.onAction(
                    CapsuleInfoEvent.RoomFollowState(
                        CapsuleDataService.hasFollow
                    )
                )
            }
        }
    }
