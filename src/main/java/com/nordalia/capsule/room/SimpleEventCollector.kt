/*
 * Updates the room bar from simple events, covering the total-flow tag and the music button, each
 * gated by room type and mic count.
 */
package com.nordalia.capsule.room

import com.nordalia.common.ext.show

import kotlinx.coroutines.flow.FlowCollector

class SimpleEventCollector(private val activity: CapsuleActivity) :
    FlowCollector<CapsuleInfoEvent> {
    override suspend fun emit(value: CapsuleInfoEvent) {
        if (value is CapsuleInfoEvent.RoomTotalFlow) {
            // In room type 2 the total-flow event is dropped without any change.
            if (CapsuleDataService.roomType != 2) {
                activity.mViewBind.roomTagListView.showTotalFlow()
            }
        } else if (value is CapsuleInfoEvent.MusicShow) {
            // Music button only for room type 3 with 30 mic seats
            if (CapsuleDataService.roomType == 3 && CapsuleDataService.getMicNum() == 30) {
                // Passes false when show is false or when the user is neither room admin nor
                // owner.
                activity.mViewBind.ivCapsuleMusic.show(
                    value.show && CapsuleDataService.meIsRoomAdminOrOwner()
                )
            }
        }
    }
}
