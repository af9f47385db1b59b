/*
 * Holds one cross-room PK snapshot as a Parcelable value, pairing red-side and blue-side room
 * info, mic users, send lists, avatars and values with shared fields such as bonus pool, duration
 * and status.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each nested type must be
 * Parcelable too; only expirationTime and pkTimestamp are var and can change after creation.
 */
@Parcelize
data class CrossPKInfoEntity(
    val blueLastInMicUidInfo: List<BlueOrRedLastInMicUidInfo>?,
    val blueRoomInfo: CrossPKBlueOrRedRoomInfo?,
    val blueSendValueList: List<BlueOrRedSendEntity>?,
    val blueValue: String?,
    val bonusPoolCoin: String?,
    val recordId: Int = 0,
    val redLastInMicUidInfo: List<BlueOrRedLastInMicUidInfo>?,
    val redRoomInfo: CrossPKBlueOrRedRoomInfo?,
    val redSendValueList: List<BlueOrRedSendEntity>?,
    val redValue: String?,
    val result: Int = 0,
    val duration: Int = 0,
    val bonusPoolRatio: Double = 0.0,
    val inviteCountdown: Int = 0,
    var expirationTime: Long =0,
    val status: Int = 0,
    val targetRoomMicList: List<CapsuleEnterMicInfo>? =null,
    val redSendAvatarList : List<String>?,
    val blueSendAvatarList : List<String>?,
    val totalRedValue : Long = 0,
    val totalBlueValue : Long = 0,
    var pkTimestamp: Long =0

) : Parcelable
