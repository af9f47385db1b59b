/*
 * Implements ICapsuleProvider, registered through TheRouter's @ServiceProvider, by forwarding each
 * call to CapsuleDataService and holding no state of its own.
 */
package com.nordalia.provider

import com.therouter.inject.ServiceProvider
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.provider.ICapsuleProvider

@ServiceProvider
class ICapsuleProviderImpl : ICapsuleProvider {
    override val capsuleRoomUid: String? get() = CapsuleDataService.roomUid()

    override val capsuleRoomid: String? get() = CapsuleDataService.roomId()

    override fun hasOnMic(uid: String) = CapsuleDataService.isOnMic(uid)

    /**
     * Both writes are safe calls, so when mineMember is null the change is silently dropped; carId
     * is stored into the carUrl field.
     */
    override fun changeMineMemberCar(carId: String?, evaCarUrl: String?) {
        CapsuleDataService.mineMember?.carUrl = carId
        CapsuleDataService.mineMember?.evaCarUrl = evaCarUrl
    }

    override fun changeMineMemberbubblePicUrl(bubblePicUrl: String?) {
        CapsuleDataService.mineMember?.bubblePicUrl = bubblePicUrl
    }

    override fun hasOpenRedPacket(): Boolean  = CapsuleDataService.hasOpenRedFloatEffect()

    override fun hasOpenGiftFloat(): Boolean  = CapsuleDataService.hasOpenGiftFloat()

    /**
     * Being in the capsule is judged only by a current room info being present.
     */
    override fun isInTheCapsule(): Boolean  = CapsuleDataService.currentRoomInfo != null

    override fun exitCapsule() = CapsuleDataService.exitCapsule()

    /**
     * Null when there is no current room or that room has no avatar.
     */
    override fun fetchCapsuleAvatar(): String? = CapsuleDataService.currentRoomInfo?.avatar
}
