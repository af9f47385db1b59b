/*
 * Contract for the current capsule room: its ids and avatar, mic and feature checks, changing the
 * user's car and bubble, and leaving.
 */
package com.nordalia.common.provider

interface ICapsuleProvider {
    val capsuleRoomUid: String?
    val capsuleRoomid: String?
    fun hasOnMic(uid: String): Boolean
    fun changeMineMemberCar(carId: String?, evaCarUrl: String?)
    fun changeMineMemberbubblePicUrl(bubblePicUrl: String?)
    fun hasOpenRedPacket(): Boolean
    fun hasOpenGiftFloat(): Boolean
    fun isInTheCapsule(): Boolean
    fun exitCapsule()
    fun fetchCapsuleAvatar(): String?
}
