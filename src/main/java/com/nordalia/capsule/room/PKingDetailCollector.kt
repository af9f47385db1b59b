/*
 * Applies a fetched cross-PK detail to the shared cross-PK module, then asks the view model for
 * the opposing room's token. Non-success states and null data do nothing.
 */
package com.nordalia.capsule.room

import com.nordalia.common.network.UIState
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKUpdateValueEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PKingDetailCollector(private val capsuleVM: CapsuleVM) :
    FlowCollector<UIState<CrossPKInfoEntity>> {
    override suspend fun emit(value: UIState<CrossPKInfoEntity>) {
        if (value is UIState.Success) {
            val data: CrossPKInfoEntity? = value.data
            if (data != null) {
                CapsuleDataService.crossPKModuleInstance.handleMicQueueMap(data, true)
                CapsuleDataService.crossPKModuleInstance.setCrossPKInfo(data)
                // A null bonus pool counts as 0. Non-numeric text throws when converted. Totals a
                // push (1398) already brought are newer than the detail's and are kept.
                CapsuleDataService.crossPKModuleInstance.setCrossPKUpdateInfo(
                    CrossPKUpdateValueEntity(
                        data.totalRedValue,
                        data.totalBlueValue,
                        (data.bonusPoolCoin ?: "0").toLong(),
                        data.redSendAvatarList,
                        data.blueSendAvatarList
                    ).takeIf { CapsuleDataService.crossPKModuleInstance.crossPKUpdateStateFlow.value == null })
                // Picks the other camp's room: a blue-camp user gets the red room's id, and anyone
                // else gets the blue room's. If that room info is null, toString() passes the text
                // "null".
                capsuleVM.getRoomAgoraToken(
                    (if (CapsuleDataService.isCrossPKCampBlue()) data.redRoomInfo?.roomId else data.blueRoomInfo?.roomId).toString()
                )
            }
        }
    }
}
